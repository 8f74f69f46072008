/*
 * JPA entity holding the value of a PARAMETRO_WEBEE for one tenant account and company, keyed by
 * the three ids that Parametro_Webee_Valor_Id describes. Values sit in one typed column per kind
 * (text, long, double, boolean, decimal). The transient image fields work with vl_string to build
 * an image source through getVl_imagem_view. When enabled, the tenantFilterEmpresa filter limits
 * queries to one company. equals and hashCode cover every field, persisted or transient, along
 * with the superclass state.
 */
package br.com.melvetro.db.map.parametros;

import br.com.melvetro.db.map.tenant.TenantContaOff;
import br.com.melvetro.lib.anexo.BeeStorage;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Arrays;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.apache.commons.codec.binary.Base64;
import org.hibernate.annotations.Filter;
import org.hibernate.annotations.FilterDef;
import org.hibernate.annotations.Filters;
import org.hibernate.annotations.ParamDef;

@Entity
@IdClass(Parametro_Webee_Valor_Id.class)
@Table(name = "PARAMETRO_WEBEE_VALOR")
@FilterDef(name = "tenantFilterEmpresa", parameters = { @ParamDef(name = "id_empresa", type = "long") })
@Filters({ @Filter(name = "tenantFilterEmpresa", condition = "id_empresa =:id_empresa") })
public class PARAMETRO_WEBEE_VALOR extends TenantContaOff implements Serializable {

    private static final long serialVersionUID = 1910210326018262199L;

    // ID_PARAMETRO_WEBEE is mapped twice. This key field is the one that writes it, because the
    // parametro relation below is read-only.
    @Id
    @Column(name = "ID_PARAMETRO_WEBEE", nullable = false)
    private Long id_parametro;

    @Id
    @Column(name = "ID_TENANT_CONTA")
    private Long id_tenant_conta;

    @Id
    @Column(name = "ID_EMPRESA")
    private Long id_empresa;

    // insertable and updatable are false, so assigning this relation alone never changes the
    // stored key. setParametro copies the id into id_parametro to keep the two in step.
    @ManyToOne(optional = true, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_PARAMETRO_WEBEE", nullable = true, insertable = false, updatable = false)
    private PARAMETRO_WEBEE parametro;

    // Mapped as a text column. getVl_imagem_view also reads it as the stored image file name.
    @Column(name = "VL_STRING", nullable = true, columnDefinition = "text")
    private String vl_string;

    @Column(name = "VL_LONG", nullable = true)
    private Long vl_long;

    @Column(name = "VL_DOUBLE", nullable = true)
    private Double vl_double;

    @Column(name = "VL_boolean", nullable = true)
    private Boolean vl_boolean;
    
    @Column(name = "VL_BIG_DECIMAL", nullable = true)
    private BigDecimal vl_big_decimal;

    // The image bytes are never persisted. They are only used to build a data URI while novaImagem
    // is true.
    @Transient
    private byte[] vl_imagem;

    // Selects the inline data-URI branch of getVl_imagem_view.
    @Transient
    private boolean novaImagem;
    // When true, getVl_imagem_view returns an empty string whatever the other fields hold.
    @Transient
    private boolean excluirImagem;
    @Transient
    private String contentType;
    // Transient, so it is never persisted. It still takes part in equals, hashCode and toString.
    @Transient
    private String vl_string_old;

    public PARAMETRO_WEBEE_VALOR() {

    }

    // id_empresa stays null, so the composite key is incomplete until setId_empresa is called.
    public PARAMETRO_WEBEE_VALOR(Long id_parametro, Long id_tenant_conta) {
        this.id_parametro = id_parametro;
        this.id_tenant_conta = id_tenant_conta;
    }

    public PARAMETRO_WEBEE_VALOR(Long id_parametro, Long id_tenant_conta, Long id_empresa) {
        this.id_parametro = id_parametro;
        this.id_tenant_conta = id_tenant_conta;
        this.id_empresa = id_empresa;
    }

    // Sets parametro and id_parametro independently, without the copy that setParametro makes, and
    // leaves id_empresa null.
    public PARAMETRO_WEBEE_VALOR(Long id_parametro, Long id_tenant_conta, PARAMETRO_WEBEE parametro, String vl_string,
            Long vl_long, Double vl_double, Boolean vl_boolean, BigDecimal vl_big_decimal, byte[] vl_imagem,
            boolean novaImagem, boolean excluirImagem, String contentType, String vl_string_old) {
        this.id_parametro = id_parametro;
        this.id_tenant_conta = id_tenant_conta;
        this.parametro = parametro;
        this.vl_string = vl_string;
        this.vl_long = vl_long;
        this.vl_double = vl_double;
        this.vl_boolean = vl_boolean;
        this.vl_big_decimal = vl_big_decimal;
        this.vl_imagem = vl_imagem;
        this.novaImagem = novaImagem;
        this.excluirImagem = excluirImagem;
        this.contentType = contentType;
        this.vl_string_old = vl_string_old;
    }

    public PARAMETRO_WEBEE getParametro() {
        return parametro;
    }

    public void setParametro(PARAMETRO_WEBEE parametro) {
        this.parametro = parametro;
        // A null parametro clears only the relation and keeps the previous id_parametro.
        if (parametro != null) {
            id_parametro = parametro.getId_parametro_webee();
        }
    }

    public Long getId_tenant_conta() {
        return id_tenant_conta;
    }

    public void setId_tenant_conta(Long id_tenant_conta) {
        this.id_tenant_conta = id_tenant_conta;
    }

    public String getVl_string() {
        return vl_string;
    }

    public void setVl_string(String vl_string) {
        this.vl_string = vl_string;
    }

    public Long getVl_long() {
        return vl_long;
    }

    public void setVl_long(Long vl_long) {
        this.vl_long = vl_long;
    }

    public Double getVl_double() {
        return vl_double;
    }

    public void setVl_double(Double vl_double) {
        this.vl_double = vl_double;
    }

    public byte[] getVl_imagem() {
        return vl_imagem;
    }

    public void setVl_imagem(byte[] vl_imagem) {
        this.vl_imagem = vl_imagem;
    }

    // Checks the flags in order. excluirImagem gives an empty string; novaImagem gives an inline
    // base64 data URI; otherwise a non-empty vl_string gives a storage URL. Example: tenant 7,
    // parameter 12 and vl_string "logo.png" give URL_GOOGLE_STORAGE +
    // "anexos/parametro/7/12/logo.png".
    @Transient
    public String getVl_imagem_view() {
        if (!excluirImagem) {
            if (novaImagem) {
                // The URI always declares image/png; contentType is not consulted.
                return "data:image/png;base64," + Base64.encodeBase64String(this.vl_imagem);
            } else {
                if (vl_string != null && !vl_string.isEmpty()) {
                    // The path takes the id from getParametro(), not from id_parametro, so the
                    // relation must be set or loaded even when the key field is filled.
                    return BeeStorage.URL_GOOGLE_STORAGE + "anexos/parametro/" +
                    		getId_tenant_conta() + "/" + getParametro().getId_parametro_webee()  + "/" + this.vl_string;
                }
            }
        }
        // Reached when the image is marked for deletion, or when there are no new bytes and no
        // stored file name.
        return "";
    }

    public boolean isNovaImagem() {
        return novaImagem;
    }

    public void setNovaImagem(boolean novaImagem) {
        this.novaImagem = novaImagem;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public boolean isExcluirImagem() {
        return excluirImagem;
    }

    public void setExcluirImagem(boolean excluirImagem) {
        this.excluirImagem = excluirImagem;
    }

    public String getVl_string_old() {
        return vl_string_old;
    }

    public void setVl_string_old(String vl_string_old) {
        this.vl_string_old = vl_string_old;
    }

	public Boolean getVl_boolean() {
		return vl_boolean;
	}

	public void setVl_boolean(Boolean vl_boolean) {
		this.vl_boolean = vl_boolean;
	}

	public BigDecimal getVl_big_decimal() {
		return vl_big_decimal;
	}

	public void setVl_big_decimal(BigDecimal vl_big_decimal) {
		this.vl_big_decimal = vl_big_decimal;
	}

	public Long getId_parametro() {
		return id_parametro;
	}

	public Long getId_empresa() {
		return id_empresa;
	}

	public void setId_parametro(Long id_parametro) {
		this.id_parametro = id_parametro;
	}

	public void setId_empresa(Long id_empresa) {
		this.id_empresa = id_empresa;
	}

	@Override
	public String toString() {
		// Prints every byte of vl_imagem through Arrays.toString, and includes the parametro
		// object's own string form.
		return "PARAMETRO_WEBEE_VALOR(id_parametro=" + this.getId_parametro() + ", id_tenant_conta="
				+ this.getId_tenant_conta() + ", id_empresa=" + this.getId_empresa() + ", parametro="
				+ this.getParametro() + ", vl_string=" + this.getVl_string() + ", vl_long=" + this.getVl_long()
				+ ", vl_double=" + this.getVl_double() + ", vl_boolean=" + this.getVl_boolean()
				+ ", vl_big_decimal=" + this.getVl_big_decimal() + ", vl_imagem="
				+ Arrays.toString(this.getVl_imagem()) + ", novaImagem=" + this.isNovaImagem()
				+ ", excluirImagem=" + this.isExcluirImagem() + ", contentType=" + this.getContentType()
				+ ", vl_string_old=" + this.getVl_string_old() + ")";
	}

	// Two instances are equal only if the superclass agrees and every field matches: the key ids,
	// the relation, each typed value, the image bytes, the two flags, contentType and
	// vl_string_old. So rows with the same key but a different value or UI flag are not equal.
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof PARAMETRO_WEBEE_VALOR)) return false;
		final PARAMETRO_WEBEE_VALOR other = (PARAMETRO_WEBEE_VALOR) o;
		// Lets a subclass that overrides canEqual refuse equality, which keeps the comparison
		// symmetric.
		if (!other.canEqual(this)) return false;
		if (!super.equals(o)) return false;
		final Object this$id_parametro = this.getId_parametro();
		final Object other$id_parametro = other.getId_parametro();
		if (this$id_parametro == null ? other$id_parametro != null
				: !this$id_parametro.equals(other$id_parametro))
			return false;
		final Object this$id_tenant_conta = this.getId_tenant_conta();
		final Object other$id_tenant_conta = other.getId_tenant_conta();
		if (this$id_tenant_conta == null ? other$id_tenant_conta != null
				: !this$id_tenant_conta.equals(other$id_tenant_conta))
			return false;
		final Object this$id_empresa = this.getId_empresa();
		final Object other$id_empresa = other.getId_empresa();
		if (this$id_empresa == null ? other$id_empresa != null
				: !this$id_empresa.equals(other$id_empresa))
			return false;
		final Object this$parametro = this.getParametro();
		final Object other$parametro = other.getParametro();
		if (this$parametro == null ? other$parametro != null
				: !this$parametro.equals(other$parametro))
			return false;
		final Object this$vl_string = this.getVl_string();
		final Object other$vl_string = other.getVl_string();
		if (this$vl_string == null ? other$vl_string != null
				: !this$vl_string.equals(other$vl_string))
			return false;
		final Object this$vl_long = this.getVl_long();
		final Object other$vl_long = other.getVl_long();
		if (this$vl_long == null ? other$vl_long != null
				: !this$vl_long.equals(other$vl_long))
			return false;
		final Object this$vl_double = this.getVl_double();
		final Object other$vl_double = other.getVl_double();
		if (this$vl_double == null ? other$vl_double != null
				: !this$vl_double.equals(other$vl_double))
			return false;
		final Object this$vl_boolean = this.getVl_boolean();
		final Object other$vl_boolean = other.getVl_boolean();
		if (this$vl_boolean == null ? other$vl_boolean != null
				: !this$vl_boolean.equals(other$vl_boolean))
			return false;
		final Object this$vl_big_decimal = this.getVl_big_decimal();
		final Object other$vl_big_decimal = other.getVl_big_decimal();
		if (this$vl_big_decimal == null ? other$vl_big_decimal != null
				: !this$vl_big_decimal.equals(other$vl_big_decimal))
			return false;
		// Compares array contents; two null arrays count as equal.
		if (!java.util.Arrays.equals(this.getVl_imagem(), other.getVl_imagem()))
			return false;
		if (this.isNovaImagem() != other.isNovaImagem()) return false;
		if (this.isExcluirImagem() != other.isExcluirImagem()) return false;
		final Object this$contentType = this.getContentType();
		final Object other$contentType = other.getContentType();
		if (this$contentType == null ? other$contentType != null
				: !this$contentType.equals(other$contentType))
			return false;
		final Object this$vl_string_old = this.getVl_string_old();
		final Object other$vl_string_old = other.getVl_string_old();
		if (this$vl_string_old == null ? other$vl_string_old != null
				: !this$vl_string_old.equals(other$vl_string_old))
			return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof PARAMETRO_WEBEE_VALOR;
	}

	// Starts from the superclass hash, then for each field multiplies by 59 and adds the field's
	// hash. A null adds 43, and true or false adds 79 or 97. Example: with a superclass hash of 0
	// and a null id_parametro, the first step gives 0*59+43 = 43. Overflow wraps silently. The
	// hash depends on mutable fields, so changing a value while the object sits in a hash-based
	// set or map makes it unfindable there.
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = super.hashCode();
		final Object $id_parametro = this.getId_parametro();
		result = result * PRIME + ($id_parametro == null ? 43 : $id_parametro.hashCode());
		final Object $id_tenant_conta = this.getId_tenant_conta();
		result = result * PRIME + ($id_tenant_conta == null ? 43 : $id_tenant_conta.hashCode());
		final Object $id_empresa = this.getId_empresa();
		result = result * PRIME + ($id_empresa == null ? 43 : $id_empresa.hashCode());
		final Object $parametro = this.getParametro();
		result = result * PRIME + ($parametro == null ? 43 : $parametro.hashCode());
		final Object $vl_string = this.getVl_string();
		result = result * PRIME + ($vl_string == null ? 43 : $vl_string.hashCode());
		final Object $vl_long = this.getVl_long();
		result = result * PRIME + ($vl_long == null ? 43 : $vl_long.hashCode());
		final Object $vl_double = this.getVl_double();
		result = result * PRIME + ($vl_double == null ? 43 : $vl_double.hashCode());
		final Object $vl_boolean = this.getVl_boolean();
		result = result * PRIME + ($vl_boolean == null ? 43 : $vl_boolean.hashCode());
		final Object $vl_big_decimal = this.getVl_big_decimal();
		result = result * PRIME + ($vl_big_decimal == null ? 43 : $vl_big_decimal.hashCode());
		// Arrays.hashCode gives 0 for a null array and hashes the contents otherwise.
		result = result * PRIME + java.util.Arrays.hashCode(this.getVl_imagem());
		result = result * PRIME + (this.isNovaImagem() ? 79 : 97);
		result = result * PRIME + (this.isExcluirImagem() ? 79 : 97);
		final Object $contentType = this.getContentType();
		result = result * PRIME + ($contentType == null ? 43 : $contentType.hashCode());
		final Object $vl_string_old = this.getVl_string_old();
		result = result * PRIME + ($vl_string_old == null ? 43 : $vl_string_old.hashCode());
		return result;
	}
}
