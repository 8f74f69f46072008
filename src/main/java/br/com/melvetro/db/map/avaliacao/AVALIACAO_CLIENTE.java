/*
 * Maps one row of AVALIACAO_CLIENTE: a note given by a USUARIO to a record identified by the pair
 * fl_tabela and id_registro, with optional remarks. Lombok's @Data generates the accessors,
 * equals, hashCode and toString. Three read-only fields are filled by SQL subqueries when
 * Hibernate loads the row, and each also carries a FormulaPesquisa expression for filtering by
 * that value. Keys come from seq_avaliacao_cliente one at a time, and the tenant columns are
 * inherited from TenantConta.
 */
package br.com.melvetro.db.map.avaliacao;

import br.com.melvetro.db.en.avaliacao.converter.AvaliacaoClienteTabelaConverter;
import br.com.melvetro.db.en.avaliacao.en.EnAvaliacaoClienteTabela;
import br.com.melvetro.db.map.sistema.lista.FormulaPesquisa;
import br.com.melvetro.db.map.tenant.TenantConta;
import br.com.melvetro.db.map.usuario.USUARIO;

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

import lombok.Data;

import org.hibernate.annotations.Formula;

@Data
@Entity
@SequenceGenerator(name = "seq_avaliacao_cliente_hibernate", sequenceName = "seq_avaliacao_cliente", allocationSize = 1, initialValue = 1)
@Table(name = "AVALIACAO_CLIENTE")
public class AVALIACAO_CLIENTE extends TenantConta implements Serializable {

    private static final long serialVersionUID = -1422665643555401546L;

    @Id
    @GeneratedValue(generator = "seq_avaliacao_cliente_hibernate")
    @Column(name = "ID_AVALIACAO_CLIENTE")
    private Long id_avaliacao_cliente;

    /**
     * Defaults to the moment the object is built, so new rows get their creation time unless set,
     * while loaded rows overwrite it with the stored value.
     */
    @Column(name = "DT_CADASTRO", nullable = false)
    private Date dt_cadastro = Calendar.getInstance().getTime();

    /**
     * Required; the REFRESH cascade means refreshing this evaluation also reloads the user, but
     * saves and deletes do not reach it.
     */
    @ManyToOne(optional = false, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_USUARIO", nullable = false)
    private USUARIO usuario;

    /**
     * Stored in a one-character column through AvaliacaoClienteTabelaConverter; the formulas below
     * test this value to decide what id_registro points to.
     */
    @Column(name = "FL_TABELA", length = 1, nullable = false)
    @Convert(converter = AvaliacaoClienteTabelaConverter.class)
    private EnAvaliacaoClienteTabela fl_tabela;

    /**
     * No foreign key is mapped, so the database does not tie this id to any row; its meaning
     * depends on fl_tabela.
     */
    @Column(name = "ID_REGISTRO", nullable = false)
    private Long id_registro;

    /**
     * Starts at 1 for new objects; no range check is made here.
     */
    @Column(name = "NR_NOTA", nullable = false)
    private Integer nr_nota = 1;

    @Column(name = "DS_OBSERVACAO", nullable = true, columnDefinition = "text")
    private String ds_observacao;

    /**
     * Formula fields are computed on load and never written back; the search expression compares
     * an upper-cased name with accents folded by TRANSLATE, so 'JOÃO' becomes 'JOAO', leaving
     * {alias} and the trailing ? to the code that reads the annotation.
     */
    @Formula("(select p.nm_fantasia from PESSOA p, USUARIO u where u.id_pessoa = p.id_pessoa and u.id_usuario = id_usuario)")
    @FormulaPesquisa("exists(select 1 from PESSOA p, USUARIO u where u.id_pessoa = p.id_pessoa and u.id_usuario = {alias}.id_usuario and TRANSLATE(upper(p.nm_fantasia), 'ÂÁÀÄÃÊÉÈËÎÍÌÏÔÓÒÖÕÛÚÙÜÇ', 'AAAAAEEEEIIIIOOOOOUUUUC') ?)")
    private String cliente_nm_fantasia;

    /**
     * Yields null unless fl_tabela equals 2, in which case id_registro is read as an ATENDIMENTO
     * id.
     */
    @Formula("(select a.nr_atendimento from ATENDIMENTO a where a.id_atendimento = id_registro and fl_tabela = 2)")
    @FormulaPesquisa("exists(select 1 from ATENDIMENTO a where a.id_atendimento = {alias}.id_registro and fl_tabela = 2 and a.nr_atendimento ?)")
    private Long nr_ticket;

    /**
     * Picks the newest CHAT_HISTORICO entry for id_registro whose sending user has
     * fl_atender_atendimento = 'S' and returns that user's nm_pessoa, or null when none exists;
     * unlike nr_ticket it does not test fl_tabela.
     */
    @Formula("(select u.nm_pessoa from USUARIO u join CHAT_HISTORICO ch on (ch.id_usuario_origem = u.id_usuario) where ch.id_chat_atendimento = id_registro and u.fl_atender_atendimento = 'S' ORDER BY ch.dt_cadastro desc limit 1)")
    @FormulaPesquisa("TRANSLATE(upper((select u.nm_pessoa from usuario u join chat_historico ch on (ch.id_usuario_origem = u.id_usuario) where ch.id_chat_atendimento = {alias}.id_registro and u.fl_atender_atendimento = 'S' ORDER BY ch.dt_cadastro desc limit 1)), 'ÂÁÀÄÃÊÉÈËÎÍÌÏÔÓÒÖÕÛÚÙÜÇ', 'AAAAAEEEEIIIIOOOOOUUUUC') ?")
    private String usuario_tecnico;

    public AVALIACAO_CLIENTE() {
    }

    /**
     * Builds an instance carrying only the key, usable as a reference when only the id is known.
     */
    public AVALIACAO_CLIENTE(Long id_avaliacao_cliente) {
        this.id_avaliacao_cliente = id_avaliacao_cliente;
    }
}
