/*
 * Maps one row of TABELAPRECO_LIGACAO, which links a price table to another record given by an id
 * and a TipoDoc code, inside a tenant account inherited from TenantConta. Lombok generates
 * accessors, both constructors, toString, and equals/hashCode that also include the superclass
 * fields.
 */
package br.com.melvetro.db.map.tabelapreco;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.en.tabelapreco.EnTabelaPrecoTipoDoc;
import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Entity
@SequenceGenerator(name = "seq_tabelapreco_ligacao_hibernate", sequenceName = "seq_tabelapreco_ligacao", allocationSize = 1, initialValue = 1)
@Table(name = "TABELAPRECO_LIGACAO")
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class TABELAPRECO_LIGACAO extends TenantConta implements Serializable {

    private static final long serialVersionUID = -1331442350382473149L;

    @Id
    @Column(name = "ID_TABELAPRECO_LIGACAO_PK")
    @GeneratedValue(generator = "seq_tabelapreco_ligacao_hibernate")
    private Long id_tabelapreco_ligacao_pk;

    /**
     * Required link to the price table. The REFRESH cascade reloads it when this row is refreshed,
     * but saves and deletes do not reach it.
     */
    @ManyToOne(optional = false, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_TABELAPRECO", nullable = false)
    private TABELAPRECO tabelapreco;

    /**
     * A plain Long column with no relation mapped, so JPA does not check which table it refers to.
     */
    @Column(name = "ID_LIGACAO", nullable = false)
    private Long id_ligacao;

    @Column(name = "FL_LIGACAO", length = 3, nullable = false)
    @Convert(converter = EnTabelaPrecoTipoDoc.Converter.class)
    private EnTabelaPrecoTipoDoc fl_ligacao;

    /**
     * Defaults to SIM both for new Java objects and in the generated column definition.
     */
    @Column(name = "FL_ATIVO", length = 1, nullable = false, columnDefinition = "character varying(1) default 'S'")
    @Convert(converter = SimNaoConverter.class)
    private EnSimNao fl_ativo = EnSimNao.SIM;

    /**
     * Starts as NAO in the same two places.
     */
    @Column(name = "FL_VIGENCIA", length = 1, nullable = false, columnDefinition = "character varying(1) default 'N'")
    @Convert(converter = SimNaoConverter.class)
    private EnSimNao fl_vigencia = EnSimNao.NAO;

}
