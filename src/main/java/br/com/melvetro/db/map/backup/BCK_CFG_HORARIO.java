package br.com.melvetro.db.map.backup;

import br.com.melvetro.db.en.backup.converter.SimNaoBackupConverter;
import br.com.melvetro.db.en.backup.en.EnSimNaoBackup;
import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Configuração de horário para ocorrer o processamento dos backups.
 *
 */
@Entity
@Table (name = "BCK_CFG_HORARIO")
public class BCK_CFG_HORARIO extends TenantConta implements Serializable{


    // Changing this value stops previously serialized instances from being read back.
    private static final long serialVersionUID = 3928978230858307699L;

    // The key is this configuration plus hr_horario, so one configuration holds each trigger time
    // at most once. A new row starts with Monday to Saturday set to SIM and Sunday set to NAO.
    @Id
    @ManyToOne
    @JoinColumn( name="ID_BCK_CFG", nullable=false)    
    private BCK_CFG bckCfg;
    
    /** 
     * Horário que deve disparar o backup.
     */
    @Id
    @Column ( name="HR_HORARIO", nullable=false , columnDefinition = "time without time zone")
    private Date hr_horario;

    /** 
     * SimNaoBackup.SIM para fazer backup no domingo.
     */
    @Column ( name="FL_DOMINGO", length=1, nullable=false )    
    @Convert(converter = SimNaoBackupConverter.class)     
    private EnSimNaoBackup fl_domingo = EnSimNaoBackup.NAO;

    /** 
     * SimNaoBackup.SIM para fazer backup na segunda-feira.
     */
    @Column ( name="FL_SEGUNDA", length=1, nullable=false )    
    @Convert(converter = SimNaoBackupConverter.class)     
    private EnSimNaoBackup fl_segunda = EnSimNaoBackup.SIM;
    
    /** 
     * SimNaoBackup.SIM para fazer backup na terça-feira.
     */
    @Column ( name="FL_TERCA", length=1, nullable=false )    
    @Convert(converter = SimNaoBackupConverter.class)     
    private EnSimNaoBackup fl_terca = EnSimNaoBackup.SIM;
    
    /** 
     * SimNaoBackup.SIM para fazer backup na quarta-feira.
     */
    @Column ( name="FL_QUARTA", length=1, nullable=false )    
    @Convert(converter = SimNaoBackupConverter.class)     
    private EnSimNaoBackup fl_quarta = EnSimNaoBackup.SIM;
    
    /** 
     * SimNaoBackup.SIM para fazer backup na quinta-feira.
     */
    @Column ( name="FL_QUINTA", length=1, nullable=false )    
    @Convert(converter = SimNaoBackupConverter.class)     
    private EnSimNaoBackup fl_quinta = EnSimNaoBackup.SIM;
    
    /** 
     * SimNaoBackup.SIM para fazer backup na sexta-feira.
     */
    @Column ( name="FL_SEXTA", length=1, nullable=false )    
    @Convert(converter = SimNaoBackupConverter.class)     
    private EnSimNaoBackup fl_sexta = EnSimNaoBackup.SIM;
    
    /** 
     * SimNaoBackup.SIM para fazer backup no sábado.
     */
    @Column ( name="FL_SABADO", length=1, nullable=false )    
    @Convert(converter = SimNaoBackupConverter.class)     
    private EnSimNaoBackup fl_sabado = EnSimNaoBackup.SIM;
    

    /** 
     * SimNaoBackup.SIM para fazer backup no domingo.
     */
    public EnSimNaoBackup getFl_domingo() {
        return fl_domingo;
    }

    /** 
     * SimNaoBackup.SIM para fazer backup no domingo.
     */
    public void setFl_domingo( EnSimNaoBackup fl_domingo ) {
        // A null is accepted here even though the column is declared not null. The boolean setter
        // below can never store null.
        this.fl_domingo = fl_domingo;
    }

    /** 
     * SimNaoBackup.SIM para fazer backup na segunda-feira.
     */
    public EnSimNaoBackup getFl_segunda() {
        return fl_segunda;
    }

    /** 
     * SimNaoBackup.SIM para fazer backup na segunda-feira.
     */    
    public void setFl_segunda( EnSimNaoBackup fl_segunda ) {
        this.fl_segunda = fl_segunda;
    }

    /** 
     * SimNaoBackup.SIM para fazer backup na terça-feira.
     */
    public EnSimNaoBackup getFl_terca() {
        return fl_terca;
    }

    /** 
     * SimNaoBackup.SIM para fazer backup na terça-feira.
     */    
    public void setFl_terca( EnSimNaoBackup fl_terca ) {
        this.fl_terca = fl_terca;
    }

    /** 
     * SimNaoBackup.SIM para fazer backup na quarta-feira.
     */
    public EnSimNaoBackup getFl_quarta() {
        return fl_quarta;
    }

    /** 
     * SimNaoBackup.SIM para fazer backup na quarta-feira.
     */    
    public void setFl_quarta( EnSimNaoBackup fl_quarta ) {
        this.fl_quarta = fl_quarta;
    }
    
    /** 
     * SimNaoBackup.SIM para fazer backup na quinta-feira.
     */
    public EnSimNaoBackup getFl_quinta() {
        return fl_quinta;
    }

    /** 
     * SimNaoBackup.SIM para fazer backup na quinta-feira.
     */    
    public void setFl_quinta( EnSimNaoBackup fl_quinta ) {
        this.fl_quinta = fl_quinta;
    }    
    
    /** 
     * SimNaoBackup.SIM para fazer backup na sexta-feira.
     */
    public EnSimNaoBackup getFl_sexta() {
        return fl_sexta;
    }

    /** 
     * SimNaoBackup.SIM para fazer backup na sexta-feira.
     */    
    public void setFl_sexta( EnSimNaoBackup fl_sexta ) {
        this.fl_sexta = fl_sexta;
    }    

    /** 
     * SimNaoBackup.SIM para fazer backup no sábado.
     */
    public EnSimNaoBackup getFl_sabado() {
        return fl_sabado;
    }

    /** 
     * SimNaoBackup.SIM para fazer backup no sábado.
     */    
    public void setFl_sabado( EnSimNaoBackup fl_sabado ) {
        this.fl_sabado = fl_sabado;
    }

    /**
     * @return the bckCfg
     */
    public BCK_CFG getBckCfg() {
        return bckCfg;
    }

    /**
     * @param bckCfg the bckCfg to set
     */
    public void setBckCfg( BCK_CFG bckCfg ) {
        this.bckCfg = bckCfg;
    }

    /**
     * Horário que deve disparar o backup.
     * @return the hr_horario
     */
    public Date getHr_horario() {
        // Only the time of day is meaningful, because the column is "time without time zone".
        return hr_horario;
    }

    /**
     * Horário que deve disparar o backup.
     * @param hr_horario the hr_horario to set
     */
    public void setHr_horario( Date hr_horario ) {
        // Only the time of day is kept when saved, so the date part of the value is lost after a
        // round trip through the database.
        this.hr_horario = hr_horario;
    }

    // true stores SIM and false stores NAO, so this path never leaves the field null.
    public void setFl_domingo_boolean( boolean fl_domingo_boolean ) {
        this.fl_domingo = fl_domingo_boolean ? EnSimNaoBackup.SIM : EnSimNaoBackup.NAO;
    }
    // True only for SIM. The constant is on the left, so a null field reads as false instead of
    // throwing.
    public boolean isFl_domingo_boolean() {
        return EnSimNaoBackup.SIM.equals( fl_domingo );
    }

    // Same SIM/NAO mapping as the Sunday pair; the remaining days repeat it.
    public void setFl_segunda_boolean( boolean fl_segunda_boolean ) {
        this.fl_segunda = fl_segunda_boolean ? EnSimNaoBackup.SIM : EnSimNaoBackup.NAO;
    }
    public boolean isFl_segunda_boolean() {
        return EnSimNaoBackup.SIM.equals( fl_segunda );
    }

    public void setFl_terca_boolean( boolean fl_terca_boolean ) {
        this.fl_terca = fl_terca_boolean ? EnSimNaoBackup.SIM : EnSimNaoBackup.NAO;
    }
    public boolean isFl_terca_boolean() {
        return EnSimNaoBackup.SIM.equals( fl_terca );
    }

    public void setFl_quarta_boolean( boolean fl_quarta_boolean ) {
        this.fl_quarta = fl_quarta_boolean ? EnSimNaoBackup.SIM : EnSimNaoBackup.NAO;
    }
    public boolean isFl_quarta_boolean() {
        return EnSimNaoBackup.SIM.equals( fl_quarta );
    }
    
    public void setFl_quinta_boolean( boolean fl_quinta_boolean ) {
        this.fl_quinta = fl_quinta_boolean ? EnSimNaoBackup.SIM : EnSimNaoBackup.NAO;
    }
    public boolean isFl_quinta_boolean() {
        return EnSimNaoBackup.SIM.equals( fl_quinta );
    }    

    public void setFl_sexta_boolean( boolean fl_sexta_boolean ) {
        this.fl_sexta = fl_sexta_boolean ? EnSimNaoBackup.SIM : EnSimNaoBackup.NAO;
    }
    public boolean isFl_sexta_boolean() {
        return EnSimNaoBackup.SIM.equals( fl_sexta );
    }    
    
    public void setFl_sabado_boolean( boolean fl_sabado_boolean ) {
        this.fl_sabado = fl_sabado_boolean ? EnSimNaoBackup.SIM : EnSimNaoBackup.NAO;
    }
    public boolean isFl_sabado_boolean() {
        return EnSimNaoBackup.SIM.equals( fl_sabado );
    }
    

}
