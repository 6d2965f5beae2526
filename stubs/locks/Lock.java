// Stand-in for the ViewModel's static factory object.
package locks;

public class Lock {
}
