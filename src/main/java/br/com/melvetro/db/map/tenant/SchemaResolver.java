/*
 * Answers Hibernate's multi-tenancy question of which tenant the current session belongs to,
 * always with the fixed identifier "public".
 */
package br.com.melvetro.db.map.tenant;

import org.hibernate.context.spi.CurrentTenantIdentifierResolver;

public class SchemaResolver implements CurrentTenantIdentifierResolver {

    @Override
    public String resolveCurrentTenantIdentifier() {
        String tenantIdentifier = "public";
        return tenantIdentifier;
    }

    @Override
    public boolean validateExistingCurrentSessions() {
        // False lets Hibernate skip checking open sessions against this identifier.
        return false;
    }
}
