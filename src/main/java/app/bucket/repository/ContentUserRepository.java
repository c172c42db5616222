/*
 * Records which user public id owns each piece of local content, with file content and web content
 * kept in two separate DAOs. Link methods insert a row that pairs a local id with a user public
 * id. Delete methods remove rows by local id, and the lookup methods return the owner id for a
 * local id. Every call passes the coroutine continuation straight to its DAO.
 */
package app.bucket.repository;

import com.dorterel.app.data.storage.database.models.FileContentUserDb;
import com.dorterel.app.data.storage.database.models.WebContentUserDb;

import app.bucket.dao.FileContentUserDao;
import app.bucket.dao.WebContentUserDao;

import app.repository.LinkRepository;

public final class ContentUserRepository implements LinkRepository {

	private final FileContentUserDao fileContentUserDao;
	private final WebContentUserDao webContentUserDao;


	public ContentUserRepository(FileContentUserDao fileContentUserDao, WebContentUserDao webContentUserDao) {
		ah.l_2.f(fileContentUserDao, "fileContentUserDao");
		ah.l_2.f(webContentUserDao, "webContentUserDao");
		this.fileContentUserDao = fileContentUserDao;
		this.webContentUserDao = webContentUserDao;
	}

	@Override
	public Object getWebContentOwnerPublicId(String webContentLocalId, kotlin.coroutines.Continuation<? super String> $completion) {
		// Returns the DAO result as is, without the sg.b_2.c() comparison that the write methods
		// apply.
		return this.webContentUserDao.getUserIdForContent(webContentLocalId, $completion);
	}

	@Override
	public Object linkFile(String fileContentLocalId, String userPublicId, kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
		FileContentUserDb insertable = new FileContentUserDb(fileContentLocalId, userPublicId);
		// When the DAO result equals sg.b_2.c(), it is passed back unchanged; any other result is
		// replaced by og.s_2.a, so callers get one uniform value.
		Object result = this.fileContentUserDao.insert(insertable, $completion);
		return result == sg.b_2.c() ? result : og.s_2.a;
	}

	@Override
	public Object linkWeb(String webContentLocalId, String userPublicId, kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
		WebContentUserDb insertable = new WebContentUserDb(webContentLocalId, userPublicId);
		Object result = this.webContentUserDao.insert(insertable, $completion);
		return result == sg.b_2.c() ? result : og.s_2.a;
	}

	@Override
	public Object deleteWebLink(String webContentLocalId, kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
		Object result = this.webContentUserDao.deleteByContentLocalId(webContentLocalId, $completion);
		return result == sg.b_2.c() ? result : og.s_2.a;
	}

	@Override
	public Object deleteFileLink(String fileContentLocalId, kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
		Object result = this.fileContentUserDao.deleteByContentLocalId(fileContentLocalId, $completion);
		return result == sg.b_2.c() ? result : og.s_2.a;
	}

	@Override
	public Object getFileOwnerPublicId(String fileContentLocalId, kotlin.coroutines.Continuation<? super String> $completion) {
		// Uses the same pass-through as the web lookup, against the file DAO.
		return this.fileContentUserDao.getUserPublicId(fileContentLocalId, $completion);
	}
}
