package model;

// The value an app.provider.ValueProvider hands out.
public final class Value {
}
