/*
 * JPA entity for a link row that lets one GRUPO use one FUNIL_VENDA, keyed by the pair of
 * references and carrying the account columns inherited from TenantConta.
 */
package br.com.melvetro.db.map.funilVenda;

import br.com.melvetro.db.map.favo.GRUPO;
import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "FUNIL_VENDA_PERMISSAO_GRUPO")
public class FUNIL_VENDA_PERMISSAO_GRUPO extends TenantConta implements Serializable {
    private static final long serialVersionUID = 2535455300003601753L;

    /**
     * Together with grupo this field forms the identity, so a given funnel and group pair maps to
     * one row. REFRESH cascade means saving this row never inserts the referenced funnel or group,
     * so both must already be persisted.
     */
    @Id
    @ManyToOne(optional = false, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_FUNIL_VENDA", nullable = false)
    private FUNIL_VENDA funil;

    @Id
    @ManyToOne(optional = false, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_GRUPO", nullable = false)
    private GRUPO grupo;

    public FUNIL_VENDA getFunil() {
        return funil;
    }

    public void setFunil(FUNIL_VENDA funil) {
        this.funil = funil;
    }

    public GRUPO getGrupo() {
        return grupo;
    }

    public void setGrupo(GRUPO grupo) {
        this.grupo = grupo;
    }
}
