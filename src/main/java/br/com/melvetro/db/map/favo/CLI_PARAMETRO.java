/*
 * Persists the ordered list of PARAMETRO entries attached to a CLIENTE, one row per client and
 * parameter pair, with nr_ordem giving that entry's position.
 */
package br.com.melvetro.db.map.favo;

import br.com.melvetro.db.map.BaseEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

/**
 * Because the key is the client and parameter pair, a parameter appears at most once per client.
 * The unique constraint on id_cliente and nr_ordem also stops two parameters of one client from
 * sharing a position.
 */
@Entity
@Table(name = "CLI_PARAMETRO", uniqueConstraints = { @UniqueConstraint(name = "unq_cli_parametro_ordem", columnNames = { "id_cliente", "nr_ordem", }), })
public class CLI_PARAMETRO extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 2749381538972953715L;
    
    @ManyToOne
    @JoinColumn(name = "ID_CLIENTE", nullable = false)
    @Id
    private CLIENTE cliente;
    
    @ManyToOne
    @JoinColumn(name = "ID_PARAMETRO", nullable = false)
    @Id
    private PARAMETRO parametro;
    
    // Not null and with no default, so it must be set before saving.
    @Column(name = "NR_ORDEM", nullable = false)
    private Long nr_ordem;
    
    public CLIENTE getCliente() {
	return cliente;
    }
    
    public void setCliente(CLIENTE cliente) {
	this.cliente = cliente;
    }
    
    public PARAMETRO getParametro() {
	return parametro;
    }
    
    public void setParametro(PARAMETRO parametro) {
	this.parametro = parametro;
    }
    
    public Long getNr_ordem() {
	return nr_ordem;
    }
    
    public void setNr_ordem(Long nr_ordem) {
	this.nr_ordem = nr_ordem;
    }
    
}
