/*
 * Maps an ORIGEM_CONTATO row scoped by TenantConta and exposed as an IChaveConta through getId_pk.
 * It also builds an icon address from the row's id and stored icon hash.
 */
package br.com.melvetro.db.map.pessoa;

import br.com.melvetro.db.map.tenant.IChaveConta;
import br.com.melvetro.db.map.tenant.TenantConta;
import br.com.melvetro.lib.anexo.BeeStorage;
import br.com.melvetro.lib.log4j.BeeLog;
import br.com.melvetro.lib.seg.MD5;

import java.io.Serializable;
import java.security.NoSuchAlgorithmException;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.Getter;
import lombok.Setter;

@Entity
@SequenceGenerator(name = "seq_origem_contato_hibernate", sequenceName = "seq_origem_contato", allocationSize = 1, initialValue = 1)
@Table(name = "ORIGEM_CONTATO")
@Getter
@Setter
public class ORIGEM_CONTATO extends TenantConta implements Serializable, IChaveConta {

    private static final long serialVersionUID = 4212115337914482136L;

    @Id
    @Column(name = "ID_ORIGEM_CONTATO")
    @GeneratedValue(generator = "seq_origem_contato_hibernate")
    private Long id_origem_contato;

    @Column(name = "DS_ORIGEM_CONTATO", length = 100, nullable = false)
    private String ds_origem_contato;

    @Column(name = "DS_HASH_ICONE", length = 60, nullable = true)
    private String ds_hash_icone;

    /**
     * id_pk has no setter, so it can only be filled when the entity is loaded from its column.
     */
    @Column(name = "ID_PK")
    @Setter(lombok.AccessLevel.NONE)
    private Long id_pk;

    /**
     * Computed for reading only and not stored.
     */
    @Transient
    public String getCaminhoIcone() {
        // Without a generated id there is nothing to build the path from, so an unsaved instance
        // yields null.
        if (id_origem_contato != null) {
            try {
                String hashFoto = getDs_hash_icone();
                if (hashFoto == null) {
                    // A missing hash falls back to "1", so the query part is always present.
                    hashFoto = "1";
                }
                // Example: with id 42 and a null hash, the result is the storage prefix, then
                // "anexos/origem_contato/", then MD5.encript("42"), then "?vh=1". Changing the
                // stored hash changes only the query part.
                return BeeStorage.URL_GOOGLE_STORAGE + "anexos/origem_contato/" + MD5.encript(id_origem_contato.toString()) + "?vh=" + hashFoto;
            } catch (NoSuchAlgorithmException e) {
                // Failure is logged and then falls through to return null instead of propagating.
                BeeLog.getLog().error("", e);
            }
        }
        return null;
    }

    @Override
    public Long getId_pk() {
        return id_pk;
    }
}
