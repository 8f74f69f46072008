/*
 * Contract for objects that expose a Long primary key through getId_pk.
 */
package br.com.melvetro.db.map.tenant;

public interface IChaveConta {
    Long getId_pk();
}
