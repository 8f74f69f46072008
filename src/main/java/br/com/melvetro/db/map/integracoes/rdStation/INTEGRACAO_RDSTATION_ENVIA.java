/*
 * JPA entity for the INTEGRACAO_RDSTATION_ENVIA table. Each row ties one sales-funnel deal
 * (FUNIL_VENDA_NEGOCIO) to an RD Station send type, with a creation date and an optional execution
 * date. Lombok generates the accessors, an equals/hashCode that also compares the TenantConta
 * superclass fields, and both an empty and an all-fields constructor. Ids are drawn one at a time
 * from the seq_rd_station_envia sequence.
 */
package br.com.melvetro.db.map.integracoes.rdStation;

import br.com.melvetro.db.en.integracoes.rdStation.EnRDStationTipoEnvio;
import br.com.melvetro.db.map.funilVenda.FUNIL_VENDA_NEGOCIO;
import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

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

@Entity
@SequenceGenerator(name = "seq_rd_station_envia_hibernate", sequenceName = "seq_rd_station_envia", allocationSize = 1, initialValue = 1)
@Table(name = "INTEGRACAO_RDSTATION_ENVIA")
@Data
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor

public class INTEGRACAO_RDSTATION_ENVIA extends TenantConta implements Serializable {

    private static final long serialVersionUID = 7535557975699071020L;

    @Id
    @GeneratedValue(generator = "seq_rd_station_envia_hibernate")
    @Column(name = "ID_INTEGRACAO_RDSTATION_ENVIA")
    private Long id_integracao_rdstation_envia;
    
    /**
     * Set to the current time when the object is built, so a new row needs no explicit date before
     * saving. The all-args constructor replaces it with whatever value is passed, including null.
     */
    @Column(name = "DT_CADASTRO", nullable = false)
    private Date dt_cadastro = Calendar.getInstance().getTime();

    /**
     * Only refresh cascades to the deal, so persist and merge do not. The deal must already be
     * saved when this row is flushed, and it can never be null.
     */
    @ManyToOne(optional = false, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_FUNIL_VENDA_NEGOCIO", nullable = false)
    private FUNIL_VENDA_NEGOCIO negocio;
    
    /**
     * The enum goes through EnRDStationTipoEnvio.Converter into a required column of at most 20
     * characters.
     */
    @Column(name = "FL_TIPO_ENVIO", length = 20, nullable = false)
    @Convert(converter = EnRDStationTipoEnvio.Converter.class)
    private EnRDStationTipoEnvio fl_tipo_envio;

    @Column(name = "DT_EXEC", nullable = true)
    private Date dt_exec;
}
