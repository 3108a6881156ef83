/*
 * Carries three on/off flags for book-related tabs. The three-argument constructor sets all of
 * them at once, while the no-argument constructor leaves each flag false until its setter is
 * called.
 */
package com.appx.core.model;

public class OnlyBooksTabOrderingClass {
    /**
     * Primitive booleans default to false, so a flag that is never set reads as off.
     */
    private boolean eBook;
    private boolean store;
    private boolean webStore;

    public OnlyBooksTabOrderingClass(boolean eBook, boolean store, boolean webStore) {
        this.eBook = eBook;
        this.store = store;
        this.webStore = webStore;
    }

    public OnlyBooksTabOrderingClass() {
    }

    public boolean getEBook() {
        return eBook;
    }

    public void setEBook(boolean eBook) {
        this.eBook = eBook;
    }

    public boolean getStore() {
        return store;
    }

    public void setStore(boolean store) {
        this.store = store;
    }

    public boolean getWebStore() {
        return webStore;
    }

    public void setWebStore(boolean webStore) {
        this.webStore = webStore;
    }
}
