/*
 * Extends okhttp3.Callback with an onProgress hook taking current and total byte counts.
 */
package git.dzc.okhttputilslib;

public interface UploadListener extends okhttp3.Callback {
    void onProgress(long currentBytes, long totalBytes);
}
