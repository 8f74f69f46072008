/*
 * Maps the CUPOM_DESCONTO table as a JPA entity for a coded discount with a validity range, an
 * amount, a discount type and a coupon type, optionally tied to one item, subnivel or brand. Rows
 * are limited per company by the Hibernate filter tenantFilterCliEmpresa, which takes effect only
 * after a session enables it with an id_cli_empresa value, and which matches against the
 * comma-separated DS_EMPRESAS column. The class exposes a separate ID_PK column through
 * IChaveConta, and its equality ignores the fields inherited from TenantConta.
 */
package br.com.melvetro.db.map.loja;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.en.loja.converter.TipoCupomConverter;
import br.com.melvetro.db.en.loja.converter.TipoDescontoConverter;
import br.com.melvetro.db.en.loja.en.EnTipoCupom;
import br.com.melvetro.db.en.loja.en.EnTipoDesconto;
import br.com.melvetro.db.map.item.ITEM;
import br.com.melvetro.db.map.item.ITEMMARCA;
import br.com.melvetro.db.map.item.SUBNIVEL;
import br.com.melvetro.db.map.tenant.IChaveConta;
import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Filter;
import org.hibernate.annotations.FilterDef;
import org.hibernate.annotations.Filters;
import org.hibernate.annotations.ParamDef;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Entity
@SequenceGenerator(name = "seq_cupom_desconto_hibernate", sequenceName = "seq_cupom_desconto", allocationSize = 1, initialValue = 1)
@Table(name = "CUPOM_DESCONTO")
@Data
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
@FilterDef(name = "tenantFilterCliEmpresa", parameters = {
    @ParamDef(name = "id_cli_empresa", type = "long")
})
@Filters({
    // An id_cli_empresa of -1 hides every row. Otherwise a null DS_EMPRESAS matches any company,
    // and the list is wrapped in commas before matching. Example: DS_EMPRESAS "3,7" with id 7
    // compares ",3,7," against "%,7,%", which matches; ",17," does not.
    @Filter(name = "tenantFilterCliEmpresa", condition = "case :id_cli_empresa when -1 then 2=1 else (ds_empresas is null or (','||ds_empresas||',' like '%,'||:id_cli_empresa||',%')) end")
})
public class CUPOM_DESCONTO extends TenantConta implements Serializable, IChaveConta {

    private static final long serialVersionUID = -7657138894859601698L;

    // Sets the id, while the other fields keep their initializer defaults, so fl_ativo is SIM and
    // vl_cupom is 0.
    public CUPOM_DESCONTO(Long id_cupom_desconto) {
        this.id_cupom_desconto = id_cupom_desconto;
    }

    // Written by hand to implement IChaveConta, so Lombok does not generate this getter; it
    // returns the ID_PK column, not the ID_CUPOM_DESCONTO key, and is null until set.
    @Override
    public Long getId_pk() {
        return id_pk;
    }

    @Id
    @GeneratedValue(generator = "seq_cupom_desconto_hibernate")
    @Column(name = "ID_CUPOM_DESCONTO")
    private Long id_cupom_desconto;

    @Column(name = "DS_CUPOM_DESCONTO", nullable = false, length = 100)
    private String ds_cupom_desconto;

    @Column(name = "DS_CODIGO", nullable = false, length = 20)
    private String ds_codigo;

    // New instances start active, and the converter stores the flag in a one-character column.
    @Column(name = "FL_ATIVO", nullable = false, length = 1)
    @Convert(converter = SimNaoConverter.class)
    private EnSimNao fl_ativo = EnSimNao.SIM;

    @Column(name = "DT_INI", nullable = false)
    private Date dt_ini;

    @Column(name = "DT_FIM", nullable = false)
    private Date dt_fim;

    // The default of 0 in columnDefinition is used only when the schema is generated from this
    // mapping; new objects already hold 0 from the initializer unless it is set to null.
    @Column(name = "VL_CUPOM", nullable = true, columnDefinition = "numeric(19,2) default 0")
    private BigDecimal vl_cupom = new BigDecimal("0");

    @Column(name = "ID_TIPO_DESCONTO", nullable = false, length = 1)
    @Convert(converter = TipoDescontoConverter.class)
    private EnTipoDesconto id_tipo_desconto = EnTipoDesconto.VALOR;

    @Column(name = "ID_TIPO_CUPOM", nullable = false, length = 1)
    @Convert(converter = TipoCupomConverter.class)
    private EnTipoCupom id_tipo_cupom = EnTipoCupom.FRETE;

    // The link is optional, and only REFRESH cascades, so saving the coupon does not save the
    // ITEM, while refreshing the coupon reloads it.
    @ManyToOne(cascade = javax.persistence.CascadeType.REFRESH)
    @JoinColumn(name = "ID_ITEM", nullable = true)
    private ITEM item;

    @ManyToOne(cascade = javax.persistence.CascadeType.REFRESH)
    @JoinColumn(name = "ID_SUBNIVEL", nullable = true)
    private SUBNIVEL subnivel;

    @ManyToOne(cascade = javax.persistence.CascadeType.REFRESH)
    @JoinColumn(name = "ID_MARCA", nullable = true)
    private ITEMMARCA itemmarca;

    // Holds the comma-separated company ids read by the tenant filter; null leaves the coupon
    // visible to every company, and the list is capped at 500 characters.
    @Column(name = "DS_EMPRESAS", nullable = true, length = 500)
    private String ds_empresas;

    @Column(name = "ID_PK")
    private Long id_pk;
}
