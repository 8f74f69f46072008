/*
 * JPA entity that holds, per tenant account, the client credentials and tokens for the RD Station
 * integration, plus the connection flag. It also sets which sales funnel, funnel stage and
 * optional contact origin the integration uses. Its rows get ids from a sequence, one value per
 * insert.
 */
package br.com.melvetro.db.map.integracoes.rdStation;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.map.funilVenda.FUNIL_VENDA;
import br.com.melvetro.db.map.funilVenda.FUNIL_VENDA_ETAPA;
import br.com.melvetro.db.map.pessoa.ORIGEM_CONTATO;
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
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Entity
@SequenceGenerator(name = "seq_rd_station_hibernate", sequenceName = "seq_rd_station", allocationSize = 1, initialValue = 1)
@Table(name = "INTEGRACAO_RDSTATION")
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class INTEGRACAO_RDSTATION extends TenantConta implements Serializable {
    private static final long serialVersionUID = 8641239951585078444L;

    @Id
    @GeneratedValue(generator = "seq_rd_station_hibernate")
    @Column(name = "ID_INTEGRACAO_RDSTATION")
    private Long id_integracao_rdstation;

    /**
     * Defaults to the JVM clock when the object is built, not when the row is inserted.
     */
    @Column(name = "DT_CADASTRO", nullable = false)
    private Date dt_cadastro = Calendar.getInstance().getTime();

    /**
     * Both client credentials are mandatory, so a row cannot be saved until they are set.
     */
    @Column(name = "CLIENT_ID", length = 500, nullable = false)
    private String client_id;
    @Column(name = "CLIENT_SECRET", length = 500, nullable = false)
    private String client_secret;
    /**
     * The code and the tokens are nullable, so a row can exist before any token has been obtained.
     */
    @Column(name = "CODE", length = 1024, nullable = true)
    private String code;

    @Column(name = "ACCESS_TOKEN", length = 2048, nullable = true)
    private String access_token;
    @Column(name = "REFRESH_TOKEN", length = 1024, nullable = true)
    private String refresh_token;
    /**
     * Stored as a plain timestamp, and the entity itself never sets or reads it.
     */
    @Column(name = "DT_REFRESH_TOKEN", nullable = true)
    private Date dt_refresh_token;
    /**
     * Written as a single character through SimNaoConverter. It starts as NAO in Java and as 'N'
     * in the column default, so new rows begin disconnected.
     */
    @Column(name = "FL_CONECTADO", length = 1, nullable = false, columnDefinition = "character varying(1) default 'N'")
    @Convert(converter = SimNaoConverter.class)
    private EnSimNao fl_conectado = EnSimNao.NAO;

    /**
     * The funnel and the stage are both required. The code does not check that the stage belongs
     * to the chosen funnel.
     */
    @ManyToOne(optional = false, cascade = CascadeType.REFRESH)
            @JoinColumn(name = "ID_FUNIL_VENDA", nullable = false)
    private FUNIL_VENDA funil;

    @ManyToOne(optional = false, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_FUNIL_VENDA_ETAPA", nullable = false)
    private FUNIL_VENDA_ETAPA etapa;

    /**
     * The contact origin is the only optional link, and like the others it cascades refresh only.
     */
    @ManyToOne(optional = true, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_ORIGEM_CONTATO", nullable = true)
    private ORIGEM_CONTATO origemContato;

}
