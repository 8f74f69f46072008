/*
 * Maps one row of CONHECIMENTO as a JPA entity with a title, a creation date and a lazy list of
 * CONHECIMENTO_ITEM children, on top of the tenant account columns from TenantConta. The accessors
 * are written by hand. getId_pk implements IChaveConta, and since id_pk has no setter, it gets a
 * value only when Hibernate loads the row through field access.
 */
package br.com.melvetro.db.map.conhecimento;

import br.com.melvetro.db.map.tenant.IChaveConta;
import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@SequenceGenerator(name = "seq_conhecimento_hibernate", sequenceName = "seq_conhecimento", allocationSize = 1, initialValue = 1)
@Table(name = "CONHECIMENTO")
public class CONHECIMENTO extends TenantConta implements Serializable, IChaveConta {

    private static final long serialVersionUID = 2317470632240264767L;

    @Id
    @GeneratedValue(generator = "seq_conhecimento_hibernate")
    @Column(name = "ID_CONHECIMENTO")
    private Long id_conhecimento;

    /**
     * This defaults to the time the object is built, including when Hibernate builds it for a
     * load, and the stored value then replaces the default.
     */
    @Column(name = "DT_CADASTRO", nullable = false)
    private Date dt_cadastro = Calendar.getInstance().getTime();

    @Column(name = "DS_TITULO", length = 200, nullable = false)
    private String ds_titulo;

    /**
     * Only REMOVE cascades. Deleting a CONHECIMENTO deletes its items, and orphanRemoval deletes
     * any item dropped from the list, but new items must be persisted on their own. SUBSELECT
     * fetches the items for all loaded parents in one query.
     */
    @OneToMany(mappedBy = "conhecimento", targetEntity = CONHECIMENTO_ITEM.class, fetch = FetchType.LAZY, cascade = CascadeType.REMOVE, orphanRemoval = true)
    @Fetch(FetchMode.SUBSELECT)
    private List<CONHECIMENTO_ITEM> itens;

    @Column(name = "ID_PK")
    private Long id_pk;

    public Long getId_conhecimento() {
        return id_conhecimento;
    }

    public void setId_conhecimento(Long id_conhecimento) {
        this.id_conhecimento = id_conhecimento;
    }

    public Date getDt_cadastro() {
        return dt_cadastro;
    }

    public void setDt_cadastro(Date dt_cadastro) {
        this.dt_cadastro = dt_cadastro;
    }

    public String getDs_titulo() {
        return ds_titulo;
    }

    public void setDs_titulo(String ds_titulo) {
        this.ds_titulo = ds_titulo;
    }

    public List<CONHECIMENTO_ITEM> getItens() {
        return itens;
    }

    public void setItens(List<CONHECIMENTO_ITEM> itens) {
        this.itens = itens;
    }

    @Override
    public Long getId_pk() {
        return id_pk;
    }

}
