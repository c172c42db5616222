/*
 * Names six playback phases, stop, start, pause, resume, restart and finish, as singleton states
 * with no data. Each nested class has a private constructor and one shared INSTANCE and does not
 * override equals. Callers therefore tell them apart with instanceof or with == against the
 * INSTANCE fields.
 */
package app.bucket.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PlaybackState {

    private PlaybackState() {
    }

    // Called by the subclasses as super(null).
    public PlaybackState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Stop extends PlaybackState {

        /**
         * The instance is created once when the class loads, and the private constructor means no
         * other Stop can exist; the other five classes follow the same pattern.
         */
        public static final Stop INSTANCE = new Stop();

        private Stop() {
            super(null);
        }
    }

    public static final class Start extends PlaybackState {

        public static final Start INSTANCE = new Start();

        private Start() {
            super(null);
        }
    }

    public static final class Pause extends PlaybackState {

        public static final Pause INSTANCE = new Pause();

        private Pause() {
            super(null);
        }
    }

    public static final class Resume extends PlaybackState {

        public static final Resume INSTANCE = new Resume();

        private Resume() {
            super(null);
        }
    }

    public static final class Restart extends PlaybackState {

        public static final Restart INSTANCE = new Restart();

        private Restart() {
            super(null);
        }
    }

    public static final class Finish extends PlaybackState {

        public static final Finish INSTANCE = new Finish();

        private Finish() {
            super(null);
        }
    }
}
