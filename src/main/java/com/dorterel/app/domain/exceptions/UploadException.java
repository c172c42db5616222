/*
 * Checked exception with no message or fields; only its type tells what failed.
 */
package com.dorterel.app.domain.exceptions;

public final class UploadException extends Exception {
}
