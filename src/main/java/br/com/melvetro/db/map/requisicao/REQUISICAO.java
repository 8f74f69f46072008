/*
 * JPA entity for table REQUISICAO, built on TenantConta and IChaveConta, that records a request
 * date, a status, the required CLI_EMPRESA and USUARIO, an optional note and its list of
 * REQUISICAOITEM lines. Lombok generates the accessors, both constructors, equals, hashCode and
 * toString, and equality includes the inherited fields. Cascades run from this entity down to its
 * items, while each item holds the foreign key.
 */
package br.com.melvetro.db.map.requisicao;

import br.com.melvetro.db.en.requisicao.EnStatusRequisicao;
import br.com.melvetro.db.map.favo.CLI_EMPRESA;
import br.com.melvetro.db.map.tenant.IChaveConta;
import br.com.melvetro.db.map.tenant.TenantConta;
import br.com.melvetro.db.map.usuario.USUARIO;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@SequenceGenerator(name = "seq_requisicao_hibernate", sequenceName = "seq_requisicao", allocationSize = 1, initialValue = 1)
@Table(name = "REQUISICAO")
@Entity
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class REQUISICAO extends TenantConta implements Serializable, IChaveConta {


    private static final long serialVersionUID = -1121183440970607068L;

    @Id
    @Column(name = "ID_REQUISICAO")
    @GeneratedValue(generator = "seq_requisicao_hibernate")
    private Long id_requisicao;

    /**
     * There is no default, so this field must be set before the row is flushed.
     */
    @Column(name = "DT_SOLICITACAO", nullable = false)
    private Date dt_solicitacao;

    /**
     * The enum's nested Converter stores this value in a single character.
     */
    @Column(name = "FL_STATUS", length = 1, nullable = false)
    @Convert(converter = EnStatusRequisicao.Converter.class)
    private EnStatusRequisicao fl_status;


    /**
     * Both this link and the USUARIO below are required, load lazily and cascade only REFRESH.
     */
    @ManyToOne(optional = false, cascade = {CascadeType.REFRESH}, fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_CLI_EMPRESA", nullable = false)
    private CLI_EMPRESA cli_empresa;

    @ManyToOne(optional = false, cascade = {CascadeType.REFRESH}, fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_USUARIO", nullable = false)
    private USUARIO usuario;

    @Column(name = "DS_OBSERVACAO", nullable = true, columnDefinition = "text", length = 1000)
    private String ds_observacao;

    /**
     * Because of mappedBy, REQUISICAOITEM.requisicao holds the foreign key. With orphanRemoval, an
     * item removed from this list is deleted. SUBSELECT fetches the items of every REQUISICAO from
     * the same query in one extra select, ordered by item id.
     */
    @OneToMany(mappedBy = "requisicao", targetEntity = REQUISICAOITEM.class, fetch = FetchType.LAZY, cascade = CascadeType.ALL, orphanRemoval = true)
    @Fetch(FetchMode.SUBSELECT)
    @OrderBy("id_requisicaoitem")
    private List<REQUISICAOITEM> itens;


    @Column(name = "ID_PK")
    private Long id_pk;

    /**
     * Because this getter is written out by hand, Lombok does not generate its own, and this one
     * returns the ID_PK column.
     */
    @Override
    public Long getId_pk() {
        return id_pk;
    }
}
