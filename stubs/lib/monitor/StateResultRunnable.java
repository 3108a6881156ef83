// Stand-in for an unidentified library's result poster (its package is served by no registry): hands the
// two check results to the monitor on the thread that runs it.
package monitor;

public final class StateResultRunnable implements Runnable {
    private final StateMonitor monitor;
    private final boolean withFlag, withoutFlag;

    public StateResultRunnable(StateMonitor monitor, boolean withFlag, boolean withoutFlag) {
        this.monitor = monitor;
        this.withFlag = withFlag;
        this.withoutFlag = withoutFlag;
    }

    @Override
    public void run() {
        monitor.withFlag = withFlag;
        monitor.withoutFlag = withoutFlag;
    }
}
