package app.tasks;

/** Forwards a result code and its data to the installer's callback. */
public final class DeferredCall implements Runnable {
  public final androidx.profileinstaller.b_2 installer;
  public final int code;
  public final Object payload;

  public DeferredCall(androidx.profileinstaller.b_2 installer, int code, Object payload) {
    this.installer = installer;
    this.code = code;
    this.payload = payload;
  }

  @Override
  public final void run() {
    androidx.profileinstaller.b_2 installer = this.installer;
    int code = this.code;
    Object payload = this.payload;
    installer.c.b(code, payload);
  }
}
