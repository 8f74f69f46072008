/*
 * Runs against the configured database and storage. The first step writes SISTEMA and CLIENTE in a
 * plain factory session with its own transaction; every later step opens a session through
 * BuildAnnotation.openSession with an account in WebDBSession. Those sessions arrive with a
 * transaction already begun, so each step only commits and closes. The account ids produced in the
 * first step drive all later steps.
 */
package exemplo;

import br.com.melvetro.db.BuildAnnotation;
import br.com.melvetro.db.WebDBSession;
import br.com.melvetro.db.en.anexo.en.EnAnexo;
import br.com.melvetro.db.en.favo.en.EnTipoSistema;
import br.com.melvetro.db.en.favo.en.EnTipoSistemaBee;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.map.backup.BCK_CFG;
import br.com.melvetro.db.map.backup.VW_BACKUP_CONFIGURACAO;
import br.com.melvetro.db.map.favo.CLIENTE;
import br.com.melvetro.db.map.favo.SISTEMA;
import br.com.melvetro.lib.anexo.AnexoUtil;
import br.com.melvetro.lib.anexo.BeeStorage;
import br.com.melvetro.lib.anexo.FileInfo;

import java.nio.charset.StandardCharsets;

import org.hibernate.Session;

/**
 * The web back end's part, in short: two accounts, a tenant session for each, a row saved in each
 * and read back only by its own account, a @Subselect view, an enum's description, and a file
 * attached to a row, its link and the folder's listing.
 */
public class Exemplo {

	public static void main(String[] args) throws Exception {
		System.out.println("Tabela de SISTEMA: " + BuildAnnotation.getClassMetadata(SISTEMA.class).getTableName());

		// Accounts and the system they back up are shared rows, saved without a tenant.
		Session session = BuildAnnotation.getSessionFactory().openSession();
		session.beginTransaction();
		// System 1 has a fixed id and is created only when absent, so repeated runs reuse it.
		if (session.get(SISTEMA.class, 1L) == null) {
			SISTEMA sistema = new SISTEMA(1L);
			sistema.setNm_sistema("ERP");
			sistema.setFl_tipo(EnTipoSistema.tpSisApp);
			sistema.setFl_tipo_bee(EnTipoSistemaBee.beeSisTp_ERP);
			sistema.setNm_arquivo("erp.exe");
			sistema.setFl_servidor(EnSimNao.NAO);
			sistema.setFl_interno(EnSimNao.NAO);
			session.save(sistema);
		}
		long[] contas = new long[2];
		for (int i = 0; i < 2; i++) {
			CLIENTE cliente = new CLIENTE();
			// The timestamp keeps account names distinct between runs.
			cliente.setNm_tnc("conta" + i + "_" + System.currentTimeMillis());
			cliente.setNr_contrato(100L + i);
			session.save(cliente);
			// The id is read right after save, which has already assigned it.
			contas[i] = cliente.getId_cliente();
		}
		session.getTransaction().commit();
		session.close();

		for (long conta : contas) {
			// The fourth WebDBSession argument is the account; the other ids stay null here.
			Session tenant = BuildAnnotation.openSession(new WebDBSession(null, null, null, conta, null, null));
			BCK_CFG cfg = new BCK_CFG();
			cfg.setDs_bck("Backup diário da conta " + conta);
			cfg.setNr_copias(7L);
			tenant.save(cfg);
			tenant.getTransaction().commit();
			tenant.close();
		}

		for (long conta : contas) {
			Session tenant = BuildAnnotation.openSession(new WebDBSession(null, null, null, conta, null, null));
			// The same query text runs in both sessions, so what each returns depends only on the
			// account the session was opened with.
			for (BCK_CFG cfg : tenant.createQuery("from BCK_CFG", BCK_CFG.class).list()) {
				System.out.println("Conta " + conta + " lê: " + cfg.getDs_bck());
			}
			tenant.getTransaction().commit();
			tenant.close();
		}

		long conta = contas[0];
		Session tenant = BuildAnnotation.openSession(new WebDBSession(null, null, null, conta, null, null));
		for (VW_BACKUP_CONFIGURACAO vw : tenant.createQuery("from VW_BACKUP_CONFIGURACAO", VW_BACKUP_CONFIGURACAO.class).list()) {
			System.out.println("Visão VW_BACKUP_CONFIGURACAO: " + vw.getDs_bck() + ", status " + vw.getFl_status().getDescricao());
		}

		// A file attached to the row, its link, and the folder as the storage lists it.
		BCK_CFG cfg = tenant.createQuery("from BCK_CFG", BCK_CFG.class).getSingleResult();
		// cfg, read just above with getSingleResult, is the only config of this new account, saved
		// earlier in the run. The attachment is tied to its id.
		AnexoUtil.addAnexo(tenant, conta, cfg.getId_bck_cfg(), EnAnexo.BOLETO, "Conteúdo do anexo".getBytes(StandardCharsets.UTF_8),
				"relatório.txt", "txt", null, null, "text/plain");
		// Sends the pending attachment inserts to the database before the link is requested in the
		// same transaction.
		tenant.flush();
		System.out.println("Link do anexo: " + AnexoUtil.getLinkImage(tenant, cfg.getId_bck_cfg(), EnAnexo.BOLETO, conta));
		tenant.getTransaction().commit();
		tenant.close();
		// The listing goes straight to the storage and needs no session, so it runs after the
		// tenant session is closed.
		for (FileInfo arquivo : BeeStorage.getInstance().getArquivos(AnexoUtil.getDirGeral() + EnAnexo.BOLETO.getLocal())) {
			System.out.println("Na pasta: " + arquivo.getCaminho() + ", " + arquivo.getTamanho() + ", " + arquivo.getTipo());
		}
		// Closing the factory last releases its resources once every session is closed.
		BuildAnnotation.getSessionFactory().close();
	}
}
