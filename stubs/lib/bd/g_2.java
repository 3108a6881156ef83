// Stand-in for a shrunk library base class that nothing identifies (app.work.core.BaseTask extends it and
// adds nothing); no registry serves it and its callers use no member of it.
package bd;

public class g_2 {
}
