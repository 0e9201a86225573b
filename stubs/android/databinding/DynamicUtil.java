// Stand-in for android.databinding.DynamicUtil of the later data binding library (3.x), which
// data binding 1.3.1 lacks: only the safeUnbox overload that AdapterVideoTopicItemBinding uses.
package android.databinding;

public class DynamicUtil {
    /** Unboxes an Integer, giving 0 for null, as ViewDataBinding.safeUnbox does. */
    public static int safeUnbox(java.lang.Integer boxed) {
        return boxed == null ? 0 : boxed;
    }
}
