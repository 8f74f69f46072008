/*
 * JPA entity for table RPLM_TABELA_PK_RANGE, where each row links one RPLB_TABELA record to two
 * required long bounds, ID_INICIAL and ID_FINAL, along with a registration timestamp and an active
 * flag. The id comes from a database sequence. The timestamp and the flag get defaults when the
 * object is constructed. Every field is read and written through plain getters and setters that
 * perform no checks.
 */
package br.com.melvetro.db.map.replicacao.rplm;

import br.com.melvetro.db.en.converter.SimNaoLongConverter;
import br.com.melvetro.db.en.en.EnSimNaoLong;
import br.com.melvetro.db.map.BaseEntity;
import br.com.melvetro.db.map.replicacao.rplb.RPLB_TABELA;

import java.io.Serializable;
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

@Entity
@SequenceGenerator(name = "seq_rplm_tabela_pk_range_hibernate", sequenceName = "seq_rplm_tabela_pk_range", allocationSize = 1, initialValue = 1)
@Table(name = "RPLM_TABELA_PK_RANGE")
public class RPLM_TABELA_PK_RANGE extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 6368624420764479025L;


    /**
     * Hibernate takes each new id from seq_rplm_tabela_pk_range, and because allocationSize is 1
     * it queries the sequence once per inserted row instead of reserving a block of values.
     */
    @Id
    @GeneratedValue(generator = "seq_rplm_tabela_pk_range_hibernate")
    @Column(name = "ID_RPLM_TABELA_PK_RANGE", columnDefinition = "do_inteiro")
    private Long id_rplm_tabela_pk_range;


    /**
     * This link is required, and only REFRESH cascades across it, so the referenced RPLB_TABELA is
     * not persisted or removed along with this row.
     */
    @ManyToOne(optional = false, cascade = {CascadeType.REFRESH})
    @JoinColumn(name = "ID_RPLB_TABELA", nullable = false, columnDefinition = "do_inteiro")
    private RPLB_TABELA rplb_tabela;


    /**
     * Both bounds are NOT NULL long columns and are stored exactly as set.
     */
    @Column(name = "ID_INICIAL", nullable = false, columnDefinition = "do_inteiro_longo")
    private Long id_inicial;


    @Column(name = "ID_FINAL", nullable = false, columnDefinition = "do_inteiro_longo")
    private Long id_final;


    /**
     * Holds the moment the object was constructed, and a row loaded from the database replaces it
     * with the stored value.
     */
    @Column(name = "DT_CADASTRO", nullable = false, columnDefinition = "do_timestamp")
    private Date dt_cadastro = new Date();


    /**
     * New instances start as SIM, and SimNaoLongConverter maps the enum to and from the nullable
     * smallint column.
     */
    @Column(name = "FL_ATIVO", nullable = true, columnDefinition = "do_smallint_null")
    @Convert(converter = SimNaoLongConverter.class)
    private EnSimNaoLong fl_ativo = EnSimNaoLong.SIM;


    public Long getId_rplm_tabela_pk_range() {
        return id_rplm_tabela_pk_range;
    }


    public void setId_rplm_tabela_pk_range(Long id_rplm_tabela_pk_range) {
        this.id_rplm_tabela_pk_range = id_rplm_tabela_pk_range;
    }


    public RPLB_TABELA getRplb_tabela() {
        return rplb_tabela;
    }


    public void setRplb_tabela(RPLB_TABELA rplb_tabela) {
        this.rplb_tabela = rplb_tabela;
    }


    public Long getId_inicial() {
        return id_inicial;
    }


    public void setId_inicial(Long id_inicial) {
        this.id_inicial = id_inicial;
    }


    public Long getId_final() {
        return id_final;
    }


    public void setId_final(Long id_final) {
        this.id_final = id_final;
    }


    public Date getDt_cadastro() {
        return dt_cadastro;
    }


    public void setDt_cadastro(Date dt_cadastro) {
        this.dt_cadastro = dt_cadastro;
    }


    public EnSimNaoLong getFl_ativo() {
        return fl_ativo;
    }


    public void setFl_ativo(EnSimNaoLong fl_ativo) {
        this.fl_ativo = fl_ativo;
    }


}
