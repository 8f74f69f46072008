/*
 * Maps rows of the CONFIG_META table as a JPA entity holding a person id, a user name, a
 * BigDecimal value, a start and end date and a status, alongside the fields inherited from
 * TenantConta. Lombok @Data supplies the accessors, and equality also compares the inherited
 * fields because callSuper is true.
 */
package br.com.melvetro.db.map.loja;

import br.com.melvetro.db.map.tenant.TenantConta;
import br.com.melvetro.dc.en.filtrovenda.en.EnFiltroVenda;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Entity

@Table(name = "CONFIG_META")
@SequenceGenerator(name = "seq_config_meta_hibernate", sequenceName = "seq_config_meta", allocationSize = 1, initialValue = 1)
@Data
@AllArgsConstructor

@EqualsAndHashCode(callSuper = true)



public class CONFIG_META extends TenantConta implements Serializable {
    
	private static final long serialVersionUID = 4296103855254380471L;

	/**
	 * Sets only the id and leaves every other field null.
	 */
	public CONFIG_META(Long id_meta) {
        this.id_meta = id_meta;
    }
    
    /**
     * The id is filled from seq_config_meta on persist, and allocationSize 1 takes one sequence
     * value for each new row.
     */
    @Id
    @Column(name = "ID_META")        
    @GeneratedValue(generator = "seq_config_meta_hibernate")
    private Long id_meta;
    
    @Column(name = "ID_PESSOA" , nullable = false )    
    private Long id_pessoa;
    
    /**
     * The field name differs from the column USUARIO, so JPQL queries must use nm_usuario.
     */
    @Column(name = "USUARIO", nullable = false)    
    private String nm_usuario;
    
    @Column(name = "VL_META", nullable = false)    
    private BigDecimal vl_meta;
    
    @Column(name = "DT_INICIAL", nullable = false)    
    private Date dt_inicial;
    
    @Column(name = "DT_FINAL", nullable = false)    
    private Date dt_final;
      
    @Column(name = "FL_STATUS", nullable = false,length = 4)    
    @Convert(converter = EnFiltroVenda.Converter.class)
    private EnFiltroVenda fl_status;

    /**
     * JPA needs this no-arg constructor because declaring other constructors removes Java's
     * implicit one.
     */
    public CONFIG_META() {
    }

}
