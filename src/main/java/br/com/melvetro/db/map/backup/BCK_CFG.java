/*
 * Holds a backup configuration: status, kind, database type, number of copies, an optional
 * description, and three child lists of schedule times, sources and destinations. The children are
 * owned through cascade ALL with orphan removal, so saving or deleting a BCK_CFG saves or deletes
 * them, while each child's bckCfg field holds the foreign key. Ids come from seq_bck_cfg one at a
 * time. It extends TenantConta and implements IChaveConta by returning id_pk.
 */
package br.com.melvetro.db.map.backup;

import br.com.melvetro.db.en.backup.converter.StatusBackupCfgConverter;
import br.com.melvetro.db.en.backup.converter.TipoBackupCfgConverter;
import br.com.melvetro.db.en.backup.converter.TipoSgdbBackupCfgConverter;
import br.com.melvetro.db.en.backup.en.EnStatusBackupCfg;
import br.com.melvetro.db.en.backup.en.EnTipoBackupCfg;
import br.com.melvetro.db.en.backup.en.EnTipoSgdbBackupCfg;
import br.com.melvetro.db.map.favo.SISTEMA;
import br.com.melvetro.db.map.tenant.IChaveConta;
import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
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

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@SequenceGenerator(name = "seq_bck_cfg_hibernate", sequenceName = "seq_bck_cfg", allocationSize = 1, initialValue = 1)
@Table(name = "BCK_CFG")
public class BCK_CFG extends TenantConta implements Serializable, IChaveConta {

    private static final long serialVersionUID = 1948109809184708414L;

    @Id
    @GeneratedValue(generator = "seq_bck_cfg_hibernate")
    @Column(name = "ID_BCK_CFG")
    private Long id_bck_cfg;

    /**
     * Defaults to a reference carrying only id 1, so a new configuration is tied to that SISTEMA
     * row unless a caller replaces it; no cascade applies, so that row must already exist.
     */
    @ManyToOne
    @JoinColumn(name = "ID_SISTEMA", nullable = false)
    private SISTEMA sistema = new SISTEMA(1l);

    /**
     * New configurations start as ATIVO, BANCO_DADOS and FIREBIRD; each of these enums goes
     * through its own converter into a one-character required column.
     */
    @Column(name = "FL_STATUS", length = 1, nullable = false)
    @Convert(converter = StatusBackupCfgConverter.class)
    private EnStatusBackupCfg fl_status = EnStatusBackupCfg.ATIVO;

    @Column(name = "FL_TIPO", length = 1, nullable = false)
    @Convert(converter = TipoBackupCfgConverter.class)
    private EnTipoBackupCfg fl_tipo = EnTipoBackupCfg.BANCO_DADOS;

    @Column(name = "FL_SGBD", length = 1, nullable = false)
    @Convert(converter = TipoSgdbBackupCfgConverter.class)
    private EnTipoSgdbBackupCfg fl_sgbd = EnTipoSgdbBackupCfg.FIREBIRD;

    /**
     * Required in the table but given no default, so it must be set before insert or the NOT NULL
     * column rejects the row.
     */
    @Column(name = "NR_COPIAS", nullable = false)
    private Long nr_copias;

    @Column(name = "DS_BCK", length = 100, nullable = true)
    private String ds_bck;

    @Column(name = "DT_CADASTRO", nullable = false)
    private Date dt_cadastro = Calendar.getInstance().getTime();

    /**
     * Only this list is ordered, by the hr_horario property of BCK_CFG_HORARIO. SUBSELECT fetching
     * loads this list for every BCK_CFG returned by the same query in one extra select once the
     * first is touched. Since mappedBy names bckCfg, a child added here must also have its bckCfg
     * set, or its join column stays empty.
     */
    @OneToMany(mappedBy = "bckCfg", targetEntity = BCK_CFG_HORARIO.class, fetch = FetchType.LAZY, cascade = {CascadeType.ALL}, orphanRemoval = true)
    @Fetch(FetchMode.SUBSELECT)
    @OrderBy(value = "hr_horario")
    private List<BCK_CFG_HORARIO> horarios = new ArrayList<>();

    /**
     * Same ownership as horarios: removing an entry deletes its row on flush; with no OrderBy,
     * order follows whatever the database returns.
     */
    @OneToMany(mappedBy = "bckCfg", targetEntity = BCK_CFG_ORIGEM.class, fetch = FetchType.LAZY, cascade = {CascadeType.ALL}, orphanRemoval = true)
    @Fetch(FetchMode.SUBSELECT)
    private List<BCK_CFG_ORIGEM> origens = new ArrayList<>();

    /**
     * Destinations use bckCfg as part of their composite key, so each added BCK_CFG_DESTINO needs
     * both bckCfg and its own id set before flush.
     */
    @OneToMany(mappedBy = "bckCfg", targetEntity = BCK_CFG_DESTINO.class, fetch = FetchType.LAZY, cascade = {CascadeType.ALL}, orphanRemoval = true)
    @Fetch(FetchMode.SUBSELECT)
    private List<BCK_CFG_DESTINO> destinos = new ArrayList<>();

    /**
     * Has no setter, so it is only filled when Hibernate loads the row; getId_pk exposes it for
     * IChaveConta.
     */
    @Column(name = "ID_PK")
    private Long id_pk;

    public BCK_CFG() {

    }

    public Long getId_bck_cfg() {
        return id_bck_cfg;
    }

    public void setId_bck_cfg(Long id_bck_cfg) {
        this.id_bck_cfg = id_bck_cfg;
    }

    public SISTEMA getSistema() {
        return sistema;
    }

    public void setSistema(SISTEMA sistema) {
        this.sistema = sistema;
    }

    public EnStatusBackupCfg getFl_status() {
        return fl_status;
    }

    public void setFl_status(EnStatusBackupCfg fl_status) {
        this.fl_status = fl_status;
    }

    public EnTipoBackupCfg getFl_tipo() {
        return fl_tipo;
    }

    public void setFl_tipo(EnTipoBackupCfg fl_tipo) {
        this.fl_tipo = fl_tipo;
    }

    public EnTipoSgdbBackupCfg getFl_sgbd() {
        return fl_sgbd;
    }

    public void setFl_sgbd(EnTipoSgdbBackupCfg fl_sgbd) {
        this.fl_sgbd = fl_sgbd;
    }

    public Long getNr_copias() {
        return nr_copias;
    }

    public void setNr_copias(Long nr_copias) {
        this.nr_copias = nr_copias;
    }

    public String getDs_bck() {
        return ds_bck;
    }

    public void setDs_bck(String ds_bck) {
        this.ds_bck = ds_bck;
    }

    public Date getDt_cadastro() {
        return dt_cadastro;
    }

    public void setDt_cadastro(Date dt_cadastro) {
        this.dt_cadastro = dt_cadastro;
    }

    public List<BCK_CFG_HORARIO> getHorarios() {
        return horarios;
    }

    public void setHorarios(List<BCK_CFG_HORARIO> horarios) {
        this.horarios = horarios;
    }

    public List<BCK_CFG_DESTINO> getDestinos() {
        return destinos;
    }

    public void setDestinos(List<BCK_CFG_DESTINO> destinos) {
        this.destinos = destinos;
    }

    public List<BCK_CFG_ORIGEM> getOrigens() {
        return origens;
    }

    public void setOrigens(List<BCK_CFG_ORIGEM> origens) {
        this.origens = origens;
    }

    /**
     * Returns null for a new object or when ID_PK is empty in the loaded row.
     */
    @Override
    public Long getId_pk() {
        return this.id_pk;
    }

}
