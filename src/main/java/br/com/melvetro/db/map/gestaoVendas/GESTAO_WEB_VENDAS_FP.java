/*
 * JPA entity for one payment instalment of a GESTAO_WEB_VENDAS. It records the instalment number,
 * the payment form text, the term in days, the due date and the amount. Lombok generates each
 * field's getter and setter as well as equals and hashCode. toString is written by hand, and a
 * formatting helper renders the due date for display.
 */
package br.com.melvetro.db.map.gestaoVendas;

import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * Lombok builds equals and hashCode from this class's own fields, including the id and the parent
 * reference, but not from TenantConta's fields. The id is assigned on insert, which changes the
 * hash, so an instance placed in a hash-based set before saving may not be found there afterwards.
 */
@Entity
@SequenceGenerator(name = "seq_gestao_web_vendas_fp_hibernate", sequenceName="seq_gestao_web_vendas_fp", allocationSize=1,initialValue=1)
@Table(name = "GESTAO_WEB_VENDAS_FP")
@EqualsAndHashCode
public class GESTAO_WEB_VENDAS_FP extends TenantConta implements Serializable {

    private static final long serialVersionUID = 8101344617244234415L;

    @Id
    @GeneratedValue(generator = "seq_gestao_web_vendas_fp_hibernate")
    @Column(name = "ID_GESTAO_WEB_VENDAS_FP")
    @Getter @Setter
    private Long id_gestao_web_vendas_fp; //PK

    @ManyToOne(optional = false, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_GESTAO_WEB_VENDAS", nullable = false)
    @Getter @Setter
    private GESTAO_WEB_VENDAS gestao_web_vendas; //nn

    /**
     * These are primitive ints, so a value that is never set is stored as 0, not null.
     */
    @Column(name = "NR_PARCELA", nullable = false)
    @Getter @Setter
    private int nr_parcela; //nn

    @Column(name = "DS_FORMA_PGTO", nullable = false, length = 30)
    @Getter @Setter
    private String ds_forma_pgto; //nn

    @Column(name = "NR_PRAZOEMDIAS")
    @Getter @Setter
    private int nr_prazoemdias;

    @Column(name = "dt_vencimento", nullable = false, columnDefinition="date")
    @Getter @Setter
    private Date dt_vencimento; //nn

    @Column(name = "VL_PARCELA", nullable = false, columnDefinition = "numeric(19,2) default 0")
    @Getter @Setter
    private BigDecimal vl_parcela = new BigDecimal("0"); //nn

    /**
     * Builds a new formatter on each call, giving the date as two-digit day and month and a
     * four-digit year separated by slashes, in the JVM's default time zone. A null dt_vencimento
     * makes the format call throw.
     */
    public String getDt_vencimento_formated(){
        DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        return formatter.format(dt_vencimento);
    }

    /**
     * Prints only this class's fields and leaves out TenantConta's; the parent is printed through
     * its own toString.
     */
    @Override
    public String toString() {
        return "GESTAO_WEB_VENDAS_FP(id_gestao_web_vendas_fp=" + getId_gestao_web_vendas_fp() +
              ", gestao_web_vendas=" + getGestao_web_vendas() +
              ", nr_parcela=" + getNr_parcela() +
              ", ds_forma_pgto=" + getDs_forma_pgto() +
              ", nr_prazoemdias=" + getNr_prazoemdias() +
              ", dt_vencimento=" + getDt_vencimento() +
              ", vl_parcela=" + getVl_parcela() +
              ")";
    }

    /**
     * No-argument constructor that JPA uses when loading rows.
     */
    public GESTAO_WEB_VENDAS_FP() {
        super();
    }

    /**
     * Sets every field directly; passing null for vl_parcela replaces the zero default, and the
     * column does not accept null.
     */
    public GESTAO_WEB_VENDAS_FP(Long id_gestao_web_vendas_fp, GESTAO_WEB_VENDAS gestao_web_vendas, int nr_parcela, String ds_forma_pgto, int nr_prazoemdias, Date dt_vencimento, BigDecimal vl_parcela) {
        super();
        this.id_gestao_web_vendas_fp = id_gestao_web_vendas_fp;
        this.gestao_web_vendas = gestao_web_vendas;
        this.nr_parcela = nr_parcela;
        this.ds_forma_pgto = ds_forma_pgto;
        this.nr_prazoemdias = nr_prazoemdias;
        this.dt_vencimento = dt_vencimento;
        this.vl_parcela = vl_parcela;
    }
}
