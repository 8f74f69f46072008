/*
 * Maps one PERFILDESCONTO_FAIXA row: a numbered band under a PERFILDESCONTO that holds two bound
 * quantities and a discount value, all numeric(19,2). The primary key comes from
 * seq_perfildesconto_faixa. The band number id_perfildesconto_faixa is a separate value. Tenant
 * fields inherited from TenantConta take part in equals and hashCode.
 */
package br.com.melvetro.db.map.perfildesconto;

import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Entity
@SequenceGenerator(name = "seq_perfildesconto_faixa_hibernate", sequenceName = "seq_perfildesconto_faixa", allocationSize = 1, initialValue = 1)
@Table(name = "PERFILDESCONTO_FAIXA", uniqueConstraints = {
        @UniqueConstraint(name = "unq_perfildesconto_faixa", columnNames = {"id_perfildesconto", "id_perfildesconto_faixa"})
})
@Data
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
public class PERFILDESCONTO_FAIXA extends TenantConta implements Serializable {

    private static final long serialVersionUID = 7427044207574830352L;

    @Id
    @Column(name = "ID_PERFILDESCONTO_FAIXA_PK")
    @GeneratedValue(generator = "seq_perfildesconto_faixa_hibernate")
    private Long id_perfildesconto_faixa_pk;

    // Every band must reference a profile. Only refresh cascades, so saving or deleting a band
    // does not write the profile.
    @ManyToOne(optional = false, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_PERFILDESCONTO", nullable = false)
    private PERFILDESCONTO perfilDesconto;

    @Column(name = "ID_PERFILDESCONTO_FAIXA", nullable = false)
    private Long id_perfildesconto_faixa;

    @Column(name = "QT_FAIXA_INI", nullable = true, columnDefinition = "numeric(19,2) default 0")
    private BigDecimal qt_faixa_ini = new BigDecimal("0");

    @Column(name = "QT_FAIXA_FIM", nullable = true, columnDefinition = "numeric(19,2) default 0")
    private BigDecimal qt_faixa_fim = new BigDecimal("0");

    @Column(name = "PE_DESCONTO", nullable = true, columnDefinition = "numeric(19,2) default 0")
    private BigDecimal pe_desconto = new BigDecimal("0");

    // Only the primary key is set here; the profile stays null and the numeric fields stay at
    // zero.
    public PERFILDESCONTO_FAIXA(Long id_perfildesconto_faixa_pk) {
        this.id_perfildesconto_faixa_pk = id_perfildesconto_faixa_pk;
    }
}
