/*
 * Maps an ATRIBUTO row holding a description and three yes/no flags. SimNaoConverter turns each
 * flag into a length-1 column. Keys come from seq_atributo one at a time. Only getters and setters
 * are generated, so instances compare by identity.
 */
package br.com.melvetro.db.map.pessoa;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.map.BaseEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

import org.jetbrains.annotations.NotNull;

@Entity
@SequenceGenerator(name = "seq_atributo_hibernate", sequenceName = "seq_atributo", allocationSize = 1, initialValue = 1)
@Table(name = "ATRIBUTO")
@Getter
@Setter
public class ATRIBUTO extends BaseEntity implements Serializable {

    private static final long serialVersionUID = -4741999055579671627L;

    @Id
    @Column(name = "ID_ATRIBUTO")
    @GeneratedValue(generator = "seq_atributo_hibernate")
    private Long id_atributo;

    /**
     * The NotNull used here is the JetBrains annotation. The column itself, without nullable =
     * false, still accepts null.
     */
    @Column(name = "DS_ATRIBUTO", length = 100)
    @NotNull
    private String ds_atributo;

    /**
     * New attributes start with fixo and visivel set to SIM and cliente set to NAO. Because the
     * field values are sent on insert, a flag left unset is written with these defaults.
     */
    @Column(name = "FL_FIXO", length = 1, nullable = false)
    @Convert(converter = SimNaoConverter.class)
    private EnSimNao fl_fixo = EnSimNao.SIM;

    @Column(name = "FL_VISIVEL", length = 1, nullable = false)
    @Convert(converter = SimNaoConverter.class)
    private EnSimNao fl_visivel = EnSimNao.SIM;

    @Column(name = "FL_CLIENTE", length = 1, nullable = false)
    @Convert(converter = SimNaoConverter.class)
    private EnSimNao fl_cliente = EnSimNao.NAO;
}
