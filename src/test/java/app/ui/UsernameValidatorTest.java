/*
 * Probes UsernameValidator at its edges: an ordinary name passes, whitespace alone is refused, and
 * 255 characters pass while 256 fail, which fixes the upper limit at 255.
 */
package app.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UsernameValidatorTest {
    @Test
    public void blankOrOverlongNamesAreRefused() {
        UsernameValidator validator = UsernameValidator.instance;
        assertTrue(validator.isValidUsername("Ada"));
        assertFalse(validator.isValidUsername("   "));
        assertTrue(validator.isValidUsername("a".repeat(255)));
        assertFalse(validator.isValidUsername("a".repeat(256)));
    }
}
