/*
 * Maps the CLI_RECURSO table, which links a CLIENTE to a RECURSO and records the SISTEMA that link
 * belongs to. All three links are required, and only the client and resource pair identifies a
 * row.
 */
package br.com.melvetro.db.map.favo;

import br.com.melvetro.db.map.BaseEntity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "CLI_RECURSO")
public class CLI_RECURSO extends BaseEntity implements Serializable {

    private static final long serialVersionUID = -8947067120636974479L;

    @ManyToOne
    @JoinColumn(name = "ID_CLIENTE", nullable = false)
    @Id
    private CLIENTE cliente;

    @ManyToOne
    @JoinColumn(name = "ID_RECURSO", nullable = false)
    @Id
    private RECURSO recurso;

    @ManyToOne
    @JoinColumn(name = "ID_SISTEMA", nullable = false)
    private SISTEMA sistema;

    public CLIENTE getCliente() {
	return cliente;
    }

    public void setCliente(CLIENTE cliente) {
	this.cliente = cliente;
    }

    public RECURSO getRecurso() {
	return recurso;
    }

    public void setRecurso(RECURSO recurso) {
	this.recurso = recurso;
    }

    public SISTEMA getSistema() {
	return sistema;
    }

    public void setSistema(SISTEMA sistema) {
	this.sistema = sistema;
    }

}
