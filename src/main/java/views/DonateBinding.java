/*
 * Holds the donation screen's views, fixed at construction. There is a root layout, eight tappable
 * donation rows, a close icon and a title. Each of the eight amounts also has its own price label
 * and counter label. The rows, prices and counters share an amount suffix, so 10 pairs
 * donate10Button with price10Text and counter10Text. Callers read the public fields directly; the
 * class has no behaviour of its own.
 */
package views;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Donation-screen binding.
 */
public final class DonateBinding {
    public final ConstraintLayout root;
    /**
     * The donation tap targets. In the tests, a tap either starts the store's buy flow or shows
     * the billing-unavailable toast when no ready client or product details exist for that amount.
     */
    public final LinearLayout donate1_5Button;
    public final LinearLayout donate3Button;
    public final LinearLayout donate5Button;
    public final LinearLayout donate10Button;
    public final LinearLayout donate15Button;
    public final LinearLayout donate30Button;
    public final LinearLayout donate50Button;
    public final LinearLayout donate100Button;
    /**
     * Tapping it returns the activity to screen 2, as BillingDonationTest checks.
     */
    public final ImageView closeButton;
    /**
     * Shows donation_titlev1 until a donation is credited, then donation_titlev2.
     */
    public final TextView titleText;
    /**
     * Each price label starts with a fallback such as 1.5$ or 100$. It switches to the store's
     * formatted price once details for that product arrive, so "$1.49" is shown as "$ 1.49". An
     * amount with no details keeps its fallback.
     */
    public final TextView price1_5Text;
    /**
     * Each counter label is hidden while its saved count is 0. It becomes visible with the count
     * as text, for example "1" after one credited donate_5_dollars purchase, and that count
     * survives a restart.
     */
    public final TextView counter1_5Text;
    public final TextView price3Text;
    public final TextView counter3Text;
    public final TextView price5Text;
    public final TextView counter5Text;
    public final TextView price10Text;
    public final TextView counter10Text;
    public final TextView price15Text;
    public final TextView counter15Text;
    public final TextView price30Text;
    public final TextView counter30Text;
    public final TextView price50Text;
    public final TextView counter50Text;
    public final TextView price100Text;
    public final TextView counter100Text;

    /**
     * Stores each view exactly as passed, with no null checks, so a missing view only shows up
     * when a caller uses the field.
     */
    public DonateBinding(ConstraintLayout root, LinearLayout donate1_5Button, LinearLayout donate3Button,
            LinearLayout donate5Button, LinearLayout donate10Button, LinearLayout donate15Button,
            LinearLayout donate30Button, LinearLayout donate50Button, LinearLayout donate100Button,
            ImageView closeButton, TextView titleText, TextView price1_5Text, TextView counter1_5Text,
            TextView price3Text, TextView counter3Text, TextView price5Text, TextView counter5Text,
            TextView price10Text, TextView counter10Text, TextView price15Text, TextView counter15Text,
            TextView price30Text, TextView counter30Text, TextView price50Text, TextView counter50Text,
            TextView price100Text, TextView counter100Text) {
        this.root = root;
        this.donate1_5Button = donate1_5Button;
        this.donate3Button = donate3Button;
        this.donate5Button = donate5Button;
        this.donate10Button = donate10Button;
        this.donate15Button = donate15Button;
        this.donate30Button = donate30Button;
        this.donate50Button = donate50Button;
        this.donate100Button = donate100Button;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.price1_5Text = price1_5Text;
        this.counter1_5Text = counter1_5Text;
        this.price3Text = price3Text;
        this.counter3Text = counter3Text;
        this.price5Text = price5Text;
        this.counter5Text = counter5Text;
        this.price10Text = price10Text;
        this.counter10Text = counter10Text;
        this.price15Text = price15Text;
        this.counter15Text = counter15Text;
        this.price30Text = price30Text;
        this.counter30Text = counter30Text;
        this.price50Text = price50Text;
        this.counter50Text = counter50Text;
        this.price100Text = price100Text;
        this.counter100Text = counter100Text;
    }
}
