/*
 * Groups widgets under a numbered id and an orientation code (0 horizontal, 1 vertical, 2 both),
 * and can fold one group into another. `applyTo` copies this group's widgets into a target group,
 * tags each widget with the target's id and remembers that id. `mergeInto` later uses the
 * remembered id to apply the widgets again to the matching group in a list, so it does nothing
 * until `applyTo` has run. `measure` runs the widgets and their container through the given system
 * object, snapshots each widget into `boundsList` and returns the container's extent along the
 * orientation.
 */
package app.constraints.groups;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class WidgetGroup {
    /**
     * Shared by every instance; each constructor call takes the current value and then increments
     * it, so ids run 0, 1, 2 in creation order.
     */
    static int idCounter = 0;
    int id;
    int orientation; // 0 horizontal, 1 vertical, 2 both
    ArrayList<w.e_2> widgets = new ArrayList<>();
    boolean authoritative = false;
    /**
     * Stays null until the first `measure` of a non-empty group; each such call replaces it with a
     * new list holding one entry per widget, in list order.
     */
    ArrayList<WidgetBounds> boundsList = null;

    /**
     * A value of -1 means `applyTo` has not run yet; `mergeInto` skips the re-apply step while it
     * holds -1.
     */
    private int lastGroupId = -1;

    /**
     * Snapshot of one widget: five values read through `system.x` plus the orientation measured
     * for; the `WeakReference` does not keep the widget reachable.
     */
    class WidgetBounds {
        int orientation;
        WeakReference<w.e_2> widgetRef;
        int left;
        int right;
        int top;
        int bottom;
        int baseline;

        public WidgetBounds(w.e_2 widget, v.d_2 system, int orientation) {
            this.widgetRef = new WeakReference<>(widget);
            left = system.x(widget.J);
            top = system.x(widget.K);
            right = system.x(widget.L);
            bottom = system.x(widget.M);
            baseline = system.x(widget.N);
            this.orientation = orientation;
        }
    }

    /**
     * Codes 0, 1 and 2 get names; any other value gives "Unknown", and `toString` prints the
     * result.
     */
    private String orientationName() {
        if (orientation == 0) {
            return "Horizontal";
        } else if (orientation == 1) {
            return "Vertical";
        } else if (orientation == 2) {
            return "Both";
        } else {
            return "Unknown";
        }
    }

    public WidgetGroup(int orientation) {
        this.id = idCounter++;
        this.orientation = orientation;
    }

    /**
     * Uses `contains` (equals) for the duplicate check, a linear scan. Adding the same widget
     * twice returns true, then false with the list unchanged.
     */
    public boolean addWidget(w.e_2 widget) {
        if (widgets.contains(widget)) {
            return false;
        }
        widgets.add(widget);
        return true;
    }

    /**
     * A non-empty group re-applies itself, with its own orientation, to each group in the list
     * whose id equals `lastGroupId`. An empty group instead removes itself from the list.
     */
    public void mergeInto(ArrayList<WidgetGroup> groups) {
        int size = widgets.size();
        if (lastGroupId != -1 && size > 0) {
            for (int i = 0; i < groups.size(); i++) {
                WidgetGroup group = groups.get(i);
                if (lastGroupId == group.id) {
                    applyTo(orientation, group);
                }
            }
        }
        if (size == 0) {
            groups.remove(this);
        }
    }

    public int getId() {
        return id;
    }

    public int getOrientation() {
        return orientation;
    }

    /**
     * An empty group returns 0 without touching the system or `boundsList`.
     */
    public int measure(v.d_2 system, int orientation) {
        if (widgets.size() == 0) {
            return 0;
        }
        return measureWidgets(system, widgets, orientation);
    }

    private int measureWidgets(v.d_2 system, ArrayList<w.e_2> widgets, int orientation) {
        // The cast requires the first widget's `L()` to return a `w.f_2`; any other type throws
        // `ClassCastException`.
        w.f_2 container = (w.f_2) widgets.get(0).L();
        system.D();
        container.g(system, false);
        for (int i = 0; i < widgets.size(); i++) {
            w.e_2 widget = widgets.get(i);
            widget.g(system, false);
        }
        // For orientation 2 neither branch runs, and a non-positive `X0` or `Y0` also skips its
        // call.
        if (orientation == 0 && container.X0 > 0) {
            w.b_2.b(container, system, widgets, 0);
        }
        if (orientation == 1 && container.Y0 > 0) {
            w.b_2.b(container, system, widgets, 1);
        }
        // An exception from `z()` is printed and swallowed, so the bounds below are still read.
        try {
            system.z();
        } catch (java.lang.Exception e) {
            e.printStackTrace();
        }
        boundsList = new ArrayList<>();
        for (int i = 0; i < widgets.size(); i++) {
            w.e_2 widget = widgets.get(i);
            WidgetBounds bounds = new WidgetBounds(widget, system, orientation);
            boundsList.add(bounds);
        }

        int left;
        int right;
        // Orientation 0 reads the container's `J` and `L`; any other value, including 2, reads `K`
        // and `M`. For example, 10 and 250 return 240.
        if (orientation == 0) {
            left = system.x(container.J);
            right = system.x(container.L);
            system.D();
        } else {
            left = system.x(container.K);
            right = system.x(container.M);
            system.D();
        }
        int width = right - left;
        return width;
    }

    /**
     * Duplicates are skipped by `addWidget`. Orientation 0 writes the target id into `K0`, any
     * other value into `L0`. This group's own list is left unchanged.
     */
    public void applyTo(int orientation, WidgetGroup group) {
        for(w.e_2 widget : this.widgets) {
            group.addWidget(widget);
            if (orientation == 0) {
                widget.K0 = group.getId();
            } else {
                widget.L0 = group.getId();
            }
        }
        lastGroupId = group.id;
    }

    public void setAuthoritative(boolean authoritative) {
        this.authoritative = authoritative;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    /**
     * Gives text such as "Vertical [3] < a b >", where each widget contributes its `u()` value.
     */
    @Override
    public String toString() {
        String str = orientationName() + " [" + id + "] <";
        for (w.e_2 widget : widgets) {
            str = str + " " + widget.u();
        }
        str = str + " >";
        return str;
    }
}
