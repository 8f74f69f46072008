/*
 * JPA entity for table RPLM_TABELA_SIM that holds only a sequence-generated id and a required
 * table name, both exposed through plain getters and setters.
 */
package br.com.melvetro.db.map.replicacao.rplm;

import br.com.melvetro.db.map.BaseEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@SequenceGenerator(name = "seq_rplm_tabela_sim_hibernate", sequenceName = "seq_rplm_tabela_sim", allocationSize = 1, initialValue = 1)
@Table(name = "RPLM_TABELA_SIM")
public class RPLM_TABELA_SIM extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 1828184838176168049L;


    /**
     * Ids come from seq_rplm_tabela_sim one value at a time, because allocationSize is 1, so each
     * insert triggers its own sequence call.
     */
    @Id
    @GeneratedValue(generator = "seq_rplm_tabela_sim_hibernate")
    @Column(name = "ID_RPLM_TABELA_SIM", columnDefinition = "do_inteiro")
    private Long id_rplm_tabela_sim;


    /**
     * The name is required and limited to 50 characters, matching the do_varchar_50 column domain,
     * and the mapping declares the column NOT NULL.
     */
    @Column(name = "NM_TABELA", length = 50, nullable = false, columnDefinition = "do_varchar_50")
    private String nm_tabela;


    public String getNm_tabela() {
        return nm_tabela;
    }


    public void setNm_tabela(String nm_tabela) {
        this.nm_tabela = nm_tabela;
    }


    public Long getId_rplm_tabela_sim() {
        return id_rplm_tabela_sim;
    }


    public void setId_rplm_tabela_sim(Long id_rplm_tabela_sim) {
        this.id_rplm_tabela_sim = id_rplm_tabela_sim;
    }
}
