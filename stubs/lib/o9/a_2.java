// Stand-in for a shrunk library type that nothing identifies (app.invalidation.PaintHolder takes it as its
// colour and keeps it as an Object); no registry serves it and its callers use no member of it.
package o9;

public class a_2 {
}
