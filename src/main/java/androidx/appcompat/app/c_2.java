package androidx.appcompat.app;

/**
 * AppCompatActivity under its shrunk name.
 */
public class c_2 extends AppCompatActivity {
}
