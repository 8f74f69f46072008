/*
 * JPA entity for a scheduled update of one client server (CLI_SERVIDOR), with an optional target
 * VERSAO, a required date and time, and a status stored through StatusAtualizacaoConverter.
 * Several fields are not stored in this table: Hibernate computes them with @Formula subqueries
 * each time a row is loaded, matching on this row's id_cli_servidor or id_versao_atualizar.
 * @FormulaPesquisa holds the same lookup rewritten as an exists() predicate, with {alias} standing
 * for this entity's table alias, so search code can filter on the derived text. Setters on formula
 * fields change only the in-memory value, since formula properties are never written back.
 */
package br.com.melvetro.db.map.atualizacao;

import br.com.melvetro.db.en.atualizacao.converter.StatusAtualizacaoConverter;
import br.com.melvetro.db.en.atualizacao.en.EnStatusAtualizacao;
import br.com.melvetro.db.map.favo.CLI_SERVIDOR;
import br.com.melvetro.db.map.favo.VERSAO;
import br.com.melvetro.db.map.sistema.lista.FormulaPesquisa;
import br.com.melvetro.db.map.tenant.TenantRevendaServidor;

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

import org.hibernate.annotations.Formula;

@Entity
@SequenceGenerator(name = "seq_agenda_atualizacao_hibernate", sequenceName = "seq_agenda_atualizacao", allocationSize = 1, initialValue = 1)
@Table(name = "AGENDA_ATUALIZACAO")
public class AGENDA_ATUALIZACAO extends TenantRevendaServidor implements Serializable {

    /**
     * 1602945017241394458
     */
    private static final long serialVersionUID = 1602945017241394458L;

    /**
     * Drawn one value at a time from seq_agenda_atualizacao (allocationSize 1); null until
     * persisted.
     */
    @Id
    @GeneratedValue(generator = "seq_agenda_atualizacao_hibernate")
    @Column(name = "ID_AGENDA_ATUALIZACAO")
    private Long id_agenda_atualizacao;
    
    /**
     * Stored as a plain number, not a relation. ds_versao_antiga does not read this column; it
     * reads the id_versao_atual of the linked CLI_SERVIDOR, so the two can differ.
     */
    @Column(name = "ID_VERSAO_ATUAL" , nullable = true )
    private Long id_versao_atual;

    /**
     * Every formula and search predicate below is correlated on this join column, id_cli_servidor,
     * so changing the server changes all of them on the next load. Only REFRESH cascades, so the
     * server must already exist.
     */
    @ManyToOne(optional = false, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_CLI_SERVIDOR", nullable = false)
    private CLI_SERVIDOR servidor;

    @Column(name = "DT_CADASTRO", nullable = false)
    private Date dt_cadastro = Calendar.getInstance().getTime();

    /**
     * Required and with no default, unlike dt_cadastro, so it must be set before insert.
     */
    @Column(name = "DT_HR_ATUALIZACAO", nullable = false)
    private Date dt_hr_atualizacao;

    /**
     * Left null when no target version is chosen; ds_versao_nova is then null, because its
     * subquery matches no VERSAO row.
     */
    @ManyToOne(optional = true, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_VERSAO_ATUALIZAR", nullable = true)
    private VERSAO versaoAtualizar;

    /**
     * Required and without a default; the converter decides the stored column value.
     */
    @Column(name = "FL_STATUS", nullable = false)
    @Convert(converter = StatusAtualizacaoConverter.class)
    private EnStatusAtualizacao fl_status;

    /**
     * Follows CLI_SERVIDOR to CONTRATO through id_cliente, then to PESSOA through id_pessoa. The
     * search form applies upper() and then TRANSLATE, which replaces each character of the first
     * literal with the letter at the same position in the second. The expression ends at ?, so the
     * code reading FormulaPesquisa supplies the rest of the comparison.
     */
    @Formula(value = "(select p.nm_pessoa from CLI_SERVIDOR cs, CONTRATO c, PESSOA p where cs.id_cli_servidor = id_cli_servidor and cs.id_cliente = c.id_cliente and c.id_pessoa = p.id_pessoa)")
    @FormulaPesquisa(value = "exists(select 1 from CLI_SERVIDOR cs, CONTRATO c, PESSOA p where cs.id_cli_servidor = {alias}.id_cli_servidor and cs.id_cliente = c.id_cliente and c.id_pessoa = p.id_pessoa and TRANSLATE(upper(p.nm_pessoa), '\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd', 'AAAAAEEEEIIIIOOOOOUUUUC') ?)")
    private String nm_pessoa_cliente;

    /**
     * Same join path and search handling as nm_pessoa_cliente, but it returns the PESSOA's
     * nm_fantasia.
     */
    @Formula(value = "(select p.nm_fantasia from CLI_SERVIDOR cs, CONTRATO c, PESSOA p where cs.id_cli_servidor = id_cli_servidor and cs.id_cliente = c.id_cliente and c.id_pessoa = p.id_pessoa)")
    @FormulaPesquisa(value = "exists(select 1 from CLI_SERVIDOR cs, CONTRATO c, PESSOA p where cs.id_cli_servidor = {alias}.id_cli_servidor and cs.id_cliente = c.id_cliente and c.id_pessoa = p.id_pessoa and TRANSLATE(upper(p.nm_fantasia), '\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd', 'AAAAAEEEEIIIIOOOOOUUUUC') ?)")
    private String nm_fantasia_cliente;

    /**
     * Builds ds_versao followed by sg_versao_tipo, with ' - Liberada' appended only when
     * fl_interna = 2, fl_cliente_especifico = 'N' and fl_status = 1. For example, ds_versao '5.2'
     * with sg_versao_tipo 'B' meeting all three conditions gives '5.2B - Liberada'; if fl_status
     * were 0 it would give '5.2B'. The join to VERSAO_TIPO is an inner join, so a version with no
     * matching type yields no row and the field is null.
     */
    @Formula(value = "(select vn.ds_versao || verTipNew.sg_versao_tipo || (case when (vn.fl_interna = 2 and vn.fl_cliente_especifico = 'N' and vn.fl_status = 1) then ' - Liberada' else '' end) from VERSAO vn, VERSAO_TIPO verTipNew where vn.id_versao = id_versao_atualizar and verTipNew.id_versao_tipo = vn.id_versao_tipo)")
    @FormulaPesquisa(value = "exists(select 1 from VERSAO vn, VERSAO_TIPO verTipNew where vn.id_versao = {alias}.id_versao_atualizar and verTipNew.id_versao_tipo = vn.id_versao_tipo and TRANSLATE(upper(vn.ds_versao || verTipNew.sg_versao_tipo || (case when (vn.fl_interna = 2 and vn.fl_cliente_especifico = 'N' and vn.fl_status = 1) then ' - Liberada' else '' end)), '\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd', 'AAAAAEEEEIIIIOOOOOUUUUC') ?)")
    private String ds_versao_nova;

    /**
     * Read straight from CLI_SERVIDOR, and it has no search predicate. Calling setId_cliente does
     * not move the schedule to another client.
     */
    @Formula(value = "(select cs.id_cliente from CLI_SERVIDOR cs where cs.id_cli_servidor = id_cli_servidor)")
    private Long id_cliente;

    /**
     * Read from CLIENTE through the server's id_cliente, with the same upper() and TRANSLATE
     * search form as the name fields.
     */
    @Formula(value = "(select c.nm_tnc from CLI_SERVIDOR cs, CLIENTE c where cs.id_cli_servidor = id_cli_servidor and cs.id_cliente = c.id_cliente)")
    @FormulaPesquisa(value = "exists(select 1 from CLI_SERVIDOR cs, CLIENTE c where cs.id_cli_servidor = {alias}.id_cli_servidor and cs.id_cliente = c.id_cliente and TRANSLATE(upper(c.nm_tnc), '\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd', 'AAAAAEEEEIIIIOOOOOUUUUC') ?)")
    private String nm_tnc;

    /**
     * Describes the version recorded on the CLI_SERVIDOR (cs.id_versao_atual), using the same text
     * and ' - Liberada' rule as ds_versao_nova. VERSAO_TIPO is joined with LEFT OUTER JOIN here,
     * so a version without a type still yields a row. The result of || with the null
     * sg_versao_tipo then depends on how the database treats null concatenation.
     */
    @Formula(value = "(select ver.ds_versao || verTipOld.sg_versao_tipo || (case when (ver.fl_interna = 2 and ver.fl_cliente_especifico = 'N' and ver.fl_status = 1) then ' - Liberada' else '' end) from VERSAO ver " 
            + " LEFT OUTER JOIN VERSAO_TIPO verTipOld ON ver.ID_VERSAO_TIPO = verTipOld.ID_VERSAO_TIPO where ver.id_versao = (select cs.id_versao_atual from CLI_SERVIDOR cs where cs.id_cli_servidor = id_cli_servidor) )")
    @FormulaPesquisa(value = "exists(select 1 from VERSAO ver "
            + " LEFT OUTER JOIN VERSAO_TIPO verTipOld ON ver.ID_VERSAO_TIPO = verTipOld.ID_VERSAO_TIPO"
            + " where ver.id_versao = (select cs.id_versao_atual from CLI_SERVIDOR cs where cs.id_cli_servidor = {alias}.id_cli_servidor) "
            + " and TRANSLATE(upper(ver.ds_versao || verTipOld.sg_versao_tipo || (case when (ver.fl_interna = 2 and ver.fl_cliente_especifico = 'N' and ver.fl_status = 1) then ' - Liberada' else '' end)), '\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd', 'AAAAAEEEEIIIIOOOOOUUUUC') ?)")
    private String ds_versao_antiga;

    public Long getId_agenda_atualizacao() {
        return id_agenda_atualizacao;
    }

    public void setId_agenda_atualizacao(final Long id_agenda_atualizacao) {
        this.id_agenda_atualizacao = id_agenda_atualizacao;
    }

    public CLI_SERVIDOR getServidor() {
        return servidor;
    }

    public void setServidor(final CLI_SERVIDOR servidor) {
        this.servidor = servidor;
    }

    public Date getDt_cadastro() {
        return dt_cadastro;
    }

    public void setDt_cadastro(final Date dt_cadastro) {
        this.dt_cadastro = dt_cadastro;
    }

    public Date getDt_hr_atualizacao() {
        return dt_hr_atualizacao;
    }

    public void setDt_hr_atualizacao(final Date dt_hr_atualizacao) {
        this.dt_hr_atualizacao = dt_hr_atualizacao;
    }

    public VERSAO getVersaoAtualizar() {
        return versaoAtualizar;
    }

    public void setVersaoAtualizar(final VERSAO versaoAtualizar) {
        this.versaoAtualizar = versaoAtualizar;
    }

    public EnStatusAtualizacao getFl_status() {
        return fl_status;
    }

    public void setFl_status(final EnStatusAtualizacao fl_status) {
        this.fl_status = fl_status;
    }

    public String getNm_pessoa_cliente() {
        return nm_pessoa_cliente;
    }

    /**
     * Changes only this object; because the field comes from a formula, the next load of the row
     * recomputes it from PESSOA.
     */
    public void setNm_pessoa_cliente(final String nm_pessoa_cliente) {
        this.nm_pessoa_cliente = nm_pessoa_cliente;
    }

    public String getNm_fantasia_cliente() {
        return nm_fantasia_cliente;
    }

    public void setNm_fantasia_cliente(final String nm_fantasia_cliente) {
        this.nm_fantasia_cliente = nm_fantasia_cliente;
    }

    public String getDs_versao_nova() {
        return ds_versao_nova;
    }

    public void setDs_versao_nova(String ds_versao_nova) {
        this.ds_versao_nova = ds_versao_nova;
    }

    public Long getId_cliente() {
        return id_cliente;
    }

    public void setId_cliente(final Long id_cliente) {
        this.id_cliente = id_cliente;
    }

    public String getNm_tnc() {
        return nm_tnc;
    }

    public void setNm_tnc(final String nm_tnc) {
        this.nm_tnc = nm_tnc;
    }

    public String getDs_versao_antiga() {
        return ds_versao_antiga;
    }

    public void setDs_versao_antiga(final String ds_versao_antiga) {
        this.ds_versao_antiga = ds_versao_antiga;
    }

    /**
     * Returns this table's stored column, which may not be the version described by
     * ds_versao_antiga.
     */
    public Long getId_versao_atual() {
        return id_versao_atual;
    }

    public void setId_versao_atual(final Long id_versao_atual) {
        this.id_versao_atual = id_versao_atual;
    }

}
