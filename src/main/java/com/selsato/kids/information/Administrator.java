/*
 * Contract for a held value: read it, replace it, re-save it, or clear it.
 */
package com.selsato.kids.information;

public interface Administrator<T> {
    T read();

    void write(T t);


    void write();


    void clear();
}
