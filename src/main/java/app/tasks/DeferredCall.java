/*
 * Holds a result code and its payload so that the installer's diagnostics callback can be invoked
 * later, whenever an executor or handler runs this task.
 */
package app.tasks;

/** Forwards a result code and its data to the installer's callback. */
public final class DeferredCall implements Runnable {
  public final androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback installer;
  public final int code;
  public final Object payload;

  public DeferredCall(androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback installer, int code, Object payload) {
    this.installer = installer;
    this.code = code;
    this.payload = payload;
  }

  @Override
  public final void run() {
    androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback installer = this.installer;
    int code = this.code;
    Object payload = this.payload;
    // Each run delivers the same code and payload, because the task's fields never change.
    installer.onResultReceived(code, payload);
  }
}
