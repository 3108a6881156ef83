package app.callback;

/**
 * The host of the purchases list: the list's rows hand it the invoice or certificate to open.
 */
public interface PurchaseActionListener {
}
