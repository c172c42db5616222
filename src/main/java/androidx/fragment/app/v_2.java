package androidx.fragment.app;

/**
 * FragmentStatePagerAdapter under its shrunk name: the project overrides c and m, the pager
 * calls getCount and getItem.
 */
public abstract class v_2 extends FragmentStatePagerAdapter {

    public v_2(FragmentManager fragmentManager, int behavior) {
        super(fragmentManager, behavior);
    }

    public abstract int c();

    public abstract Fragment m(int position);

    @Override
    public int getCount() {
        return c();
    }

    @Override
    public Fragment getItem(int position) {
        return m(position);
    }
}
