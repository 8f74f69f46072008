/*
 * Maps PESSOA_ATRIBUTO, a link table that tags a person with an attribute. Each person and
 * attribute pair is one row. Both foreign keys form the key, and the entity itself serves as its
 * identifier.
 */
package br.com.melvetro.db.map.pessoa;

import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "PESSOA_ATRIBUTO")
public class PESSOA_ATRIBUTO extends TenantConta implements Serializable {

    private static final long serialVersionUID = 4003004203662823168L;

    @Id
    @ManyToOne
    @JoinColumn(name = "ID_PESSOA", nullable = false)
    private PESSOA pessoa;

    /**
     * The attribute key lives in the column named ID_PESSOA_ATRIBUTO.
     */
    @Id
    @ManyToOne
    @JoinColumn(name = "ID_PESSOA_ATRIBUTO", nullable = false)
    private ATRIBUTO atributo;

    public PESSOA getPessoa() {
        return pessoa;
    }

    public void setPessoa(PESSOA pessoa) {
        this.pessoa = pessoa;
    }

    public ATRIBUTO getAtributo() {
        return atributo;
    }

    public void setAtributo(ATRIBUTO atributo) {
        this.atributo = atributo;
    }

}
