package a.a.b;

import de.greenrobot.event.EventBus;

/** de.greenrobot.event.EventBus in the older shrink: a() = getDefault, a = register, b = unregister, c = post. */
public final class c_2 {
    private static final c_2 DEFAULT = new c_2();

    public static c_2 a() {
        return DEFAULT;
    }

    public void a(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public void b(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public void c(Object event) {
        EventBus.getDefault().post(event);
    }
}
