/*
 * Declares a single generic getter returning an identifier of type T.
 */
package br.com.melvetro.db.en.en;

public interface IEnum<T> {
    
    public T getId();       
}
