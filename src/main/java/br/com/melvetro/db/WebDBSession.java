/*
 * Carries the ids of a session's login record, user, company, tenant account, reseller tenant and
 * client company, replacing absent ones with -1L at construction; Lombok's @Data adds accessors,
 * equals, hashCode and toString.
 */
package br.com.melvetro.db;

import java.io.Serializable;

import lombok.Data;

@Data
public class WebDBSession implements Serializable {

    private static final long serialVersionUID = -333172363735041435L;
    private Object id_historico_login;
    private Object id_usuario;
    private Long id_empresa;
    private long id_tenant_conta;
    private Object id_tenant_revenda;
    private Long id_cli_empresa;
    
    /**
     * id_historico_login is stored as given, even when null. The two Object ids become -1L only
     * when null, while the numeric ids also become -1L when zero or negative: id_empresa 0 gives
     * -1, and 5 stays 5.
     */
    public WebDBSession(final Object id_historico_login,
    		            final Object id_usuario,            
                        final Long   id_empresa,
    		            final long id_tenant_conta,
    		            final Object id_tenant_revenda,
    		            final Long id_cli_empresa) {
        this.id_historico_login = id_historico_login;
        
        
        // Testing for null first lets || skip unboxing a null Long, which would otherwise throw.
        if( (id_empresa == null) || (id_empresa <= 0L) ) {
           this.id_empresa = -1L;    
        }else {
           this.id_empresa = id_empresa;
    	   }
        
        if( id_tenant_conta <= 0L ){
           this.id_tenant_conta = -1L;  
        }else{
           this.id_tenant_conta = id_tenant_conta;
        }
        
        if (id_tenant_revenda == null){
           this.id_tenant_revenda = -1L;  
        }else{
           this.id_tenant_revenda = id_tenant_revenda;
        }
        
        if (id_usuario == null){
           this.id_usuario = -1L;  
        }else{
           this.id_usuario = id_usuario;
        }
        
        if (id_cli_empresa==null || id_cli_empresa <= 0L){
           this.id_cli_empresa = -1L;  
        }else{
           this.id_cli_empresa = id_cli_empresa;
        }
        
    }
    
}
