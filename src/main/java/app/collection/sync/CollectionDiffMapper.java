/*
 * Builds a SyncedBucketDiff from one server collection diff and the local synced bucket it applies
 * to. toSyncedBucketDiff splits the bucket's contents into file items and web items. It then runs
 * private helpers that each read one list from the diff's operations: additions, deletions, moves,
 * ghosted items, caption changes, name, description, type and memberships. A missing operations
 * object or list yields an empty list or "" instead of an error. A null operation version, a null
 * caption item order or an unknown moved-item content identifier throws IllegalStateException, and
 * caption mapping calls setCaption on objects taken from the bucket's contents.
 */
package app.collection.sync;

import app.data.mapper.FileContentDataMapper;
import app.data.mapper.UserMapper;
import app.data.mapper.WebContentDataMapper;
import com.dorterel.app.data.net.entities.CollectionDiffEntity;
import com.dorterel.app.data.net.entities.CollectionEntityMember;
import com.dorterel.app.data.net.entities.CollectionItemEntity;
import com.dorterel.app.domain.model.BucketSyncedItem;
import com.dorterel.app.domain.model.ContentItem;
import com.dorterel.app.domain.model.ContentItemWithPosition;
import com.dorterel.app.domain.model.FileContentRemote;
import com.dorterel.app.domain.model.FileContentSyncedItem;
import com.dorterel.app.domain.model.SyncedBucketDiff;
import com.dorterel.app.domain.model.UserWithBucket;
import com.dorterel.app.domain.model.WebContentSyncedItem;
import com.dorterel.app.domain.model.user.User;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import pg.o_2;

public final class CollectionDiffMapper implements BucketDiffMapper {
	private static final Companion companion = new Companion(null);
	/**
	 * Maps server file entities for added files (given null as local id) and for moved files
	 * (given the matched local id).
	 */
	private final FileContentDataMapper fileContentDataMapper;
	/**
	 * Maps server web entities: added ones go through transform, moved ones through mapWebContent.
	 */
	private final WebContentDataMapper webContentDataMapper;
	/**
	 * Turns each added membership entry into a User.
	 */
	private final UserMapper userMapper;

	public CollectionDiffMapper(
			final FileContentDataMapper fileContentDataMapper,
			final WebContentDataMapper webContentDataMapper,
			final UserMapper userMapper
	) {
		this.fileContentDataMapper = fileContentDataMapper;
		this.webContentDataMapper = webContentDataMapper;
		this.userMapper = userMapper;
	}

	private static final class Companion {
		private Companion() {
		}

		public Companion(ah.g_2 marker) {
			this();
		}
	}

	/**
	 * Predicate handed to hh.l_2.l in mapMovedWebItem so only WebContentSyncedItem entries are
	 * iterated; the shared instance lets every call reuse one object.
	 */
	public static final class IsWebContentItem extends ah.m_2<Boolean> implements zg.l_2<Object, Boolean> {
		public static final IsWebContentItem instance = new IsWebContentItem();

		public IsWebContentItem() {
			super(1);
		}

		@Override
		public final Boolean invoke(Object item) {
			return item instanceof WebContentSyncedItem;
		}
	}

	/**
	 * File counterpart of IsWebContentItem, used by mapMovedFileItem so the later cast to
	 * FileContentSyncedItem holds for every entry it sees.
	 */
	public static final class IsFileContentItem extends ah.m_2<Boolean> implements zg.l_2<Object, Boolean> {
		public static final IsFileContentItem instance = new IsFileContentItem();

		public IsFileContentItem() {
			super(1);
		}

		@Override
		public final Boolean invoke(Object item) {
			return item instanceof FileContentSyncedItem;
		}
	}

	/**
	 * Reads the description from the entry that o_2.O returns for collectionUpdated; any null
	 * along the way (operations, list, entry, description) falls back to "", so a diff without a
	 * description change and one setting it to "" give the same result.
	 */
	private final String extractDescription(CollectionDiffEntity entity) {
		CollectionDiffEntity.Operations operations = entity.getOperations();
		String description = "";

		if (operations != null) {
			List<CollectionDiffEntity.Operations.CollectionUpdated> collectionUpdated = operations.getCollectionUpdated();
			if (collectionUpdated != null) {
				CollectionDiffEntity.Operations.CollectionUpdated updated = (CollectionDiffEntity.Operations.CollectionUpdated) o_2.O(collectionUpdated);

				if (updated != null) {
					String updatedDescription = updated.getDescription();
					if (updatedDescription != null) {
						description = updatedDescription;
					}
				}
			}
		}

		return description;
	}

	/**
	 * Same lookup as extractDescription but for the name, reading the same collectionUpdated
	 * entry, so name and description are taken from one update record.
	 */
	private final String extractCollectionName(CollectionDiffEntity entity) {
		CollectionDiffEntity.Operations operations = entity.getOperations();
		String collectionName = "";

		if (operations != null) {
			List<CollectionDiffEntity.Operations.CollectionUpdated> collectionUpdated = operations.getCollectionUpdated();
			if (collectionUpdated != null) {
				CollectionDiffEntity.Operations.CollectionUpdated updated = (CollectionDiffEntity.Operations.CollectionUpdated) o_2.O(collectionUpdated);

				if (updated != null) {
					String updatedName = updated.getName();
					if (updatedName != null) {
						collectionName = updatedName;
					}
				}
			}
		}

		return collectionName;
	}

	/**
	 * Unlike created and updated captions, deleted caption ids are passed through as sent, without
	 * matching them to local items; a null operations object or list falls back to o_2.g().
	 */
	private final List<String> extractDeletedCaptions(CollectionDiffEntity entity) {
		CollectionDiffEntity.Operations operations = entity.getOperations();
		List<String> deletedCaptions = operations != null ? operations.getCaptionsDeleted() : null;

		return deletedCaptions == null ? o_2.g() : deletedCaptions;
	}

	// Pairs each caption entity with the local file and web item that have its online id
	private final List<ContentItemWithPosition> mapCaptions(
			List<CollectionItemEntity> captionEntities,
			List<? extends FileContentSyncedItem> localFiles,
			List<? extends WebContentSyncedItem> localUrls
	) {
		List<ContentItemWithPosition> mapped = new ArrayList<>();

		// A null entity list skips the loop and returns the empty ArrayList, so callers never
		// receive null.
		if (captionEntities != null) {
			for (CollectionItemEntity entity : captionEntities) {
				Integer itemOrder = entity.getItemOrder();
				// Caption positions must be present: one null order throws and aborts the whole
				// toSyncedBucketDiff call, unlike added or moved items where null becomes position
				// 0.
				if (itemOrder == null) {
					throw new IllegalStateException("Item order should not be null");
				}
				int position = itemOrder;

				FileContentSyncedItem localFile = null;
				// Linear scan taking the first file whose online id equals the entity id;
				// Objects.equals treats two nulls as equal, so a null entity id matches a local
				// file that has no online id.
				for (FileContentSyncedItem file : localFiles) {
					if (Objects.equals(file.getOnlineId(), entity.getId())) {
						localFile = file;
						break;
					}
				}
				ContentItem content = localFile;

				// An entity with no local file skips this branch but still reaches the web lookup
				// below, so an id that matches both a file and a web item yields two entries at
				// the same position.
				if (content != null) {
					// Writes the server caption onto the object found in localFiles, which came
					// from localBucket.getContents(), before wrapping it with its position.
					content.setCaption(entity.getCaption());
					mapped.add(new ContentItemWithPosition(position, content));
				}

				WebContentSyncedItem localUrl = null;
				for (WebContentSyncedItem url : localUrls) {
					if (Objects.equals(url.getOnlineId(), entity.getId())) {
						localUrl = url;
						break;
					}
				}
				content = localUrl;

				if (content != null) {
					content.setCaption(entity.getCaption());
					mapped.add(new ContentItemWithPosition(position, content));
				}
			}
		}

		return mapped;
	}

	private final List<ContentItemWithPosition> mapAddedFilesAndUrls(CollectionDiffEntity entity) {
		CollectionDiffEntity.Operations operations = entity.getOperations();
		Iterable<CollectionItemEntity> files = operations != null ? operations.getFilesAdded() : null;

		List<ContentItemWithPosition> addedFiles;
		if (files != null) {
			// Each added file is mapped with null as its local id, with no lookup against local
			// contents; a null item order becomes position 0, so order 3 gives 3 and null gives 0.
			addedFiles = new ArrayList<>(o_2.q(files, 10));
			for (CollectionItemEntity file : files) {
				Integer itemOrder = file.getItemOrder();
				addedFiles.add(new ContentItemWithPosition(itemOrder == null ? 0 : itemOrder,
						fileContentDataMapper.mapFileContent(file, null)));
			}
		} else {
			addedFiles = null;
		}

		if (addedFiles == null) {
			addedFiles = o_2.g();
		}

		CollectionDiffEntity.Operations urlOperations = entity.getOperations();
		List<ContentItemWithPosition> addedUrls = null;
		if (urlOperations != null) {
			Iterable<CollectionItemEntity> urls = urlOperations.getUrlsAdded();
			if (urls != null) {
				addedUrls = new ArrayList<>(o_2.q(urls, 10));
				for (CollectionItemEntity url : urls) {
					Integer itemOrder = url.getItemOrder();
					addedUrls.add(new ContentItemWithPosition(itemOrder == null ? 0 : itemOrder,
							WebContentDataMapper.DefaultImpls.transform$default(webContentDataMapper, url, null, 2, null)));
				}
			}
		}

		if (addedUrls == null) {
			addedUrls = o_2.g();
		}

		// File entries are passed to o_2.b0 first and web entries second.
		return o_2.b0(addedFiles, addedUrls);
	}

	/**
	 * Returns the local file and web items whose online id appears in itemsGhosted; ghosted ids
	 * with no local match add nothing, and the items returned are the local objects themselves.
	 */
	private final List<ContentItem> filterGhostedItems(
			final CollectionDiffEntity entity,
			List<? extends FileContentSyncedItem> localFiles,
			List<? extends WebContentSyncedItem> localUrls
	) {
		Collection<ContentItem> ghostedFiles = new ArrayList<>();
		for (FileContentSyncedItem file : localFiles) {
			boolean isGhosted = false;
			// Operations are re-read for every item; if they or itemsGhosted are null, no item
			// counts as ghosted.
			CollectionDiffEntity.Operations operations = entity.getOperations();
			if (operations != null) {
				List<String> itemsGhosted = operations.getItemsGhosted();
				if (itemsGhosted != null) {
					isGhosted = itemsGhosted.contains(file.getOnlineId());
				}
			}

			if (isGhosted) {
				ghostedFiles.add(file);
			}
		}

		List<ContentItem> ghostedFileList = o_2.m0(ghostedFiles);
		Collection<ContentItem> ghostedUrls = new ArrayList<>();
		for (WebContentSyncedItem url : localUrls) {
			boolean isGhosted = false;
			CollectionDiffEntity.Operations operations = entity.getOperations();
			if (operations != null) {
				List<String> itemsGhosted = operations.getItemsGhosted();
				if (itemsGhosted != null) {
					isGhosted = itemsGhosted.contains(url.getOnlineId());
				}
			}

			if (isGhosted) {
				ghostedUrls.add(url);
			}
		}

		return o_2.b0(ghostedFileList, ghostedUrls);
	}

	/**
	 * Same matching as filterGhostedItems, but against itemForCollectionDeleted: a diff listing
	 * ids A and Z where only A exists locally yields just the local item A.
	 */
	private final List<ContentItem> filterCollectionDeletedItems(
			final CollectionDiffEntity entity,
			List<? extends FileContentSyncedItem> localFiles,
			List<? extends WebContentSyncedItem> localUrls
	) {
		Collection<ContentItem> deletedFiles = new ArrayList<>();
		for (FileContentSyncedItem file : localFiles) {
			boolean isDeleted = false;
			CollectionDiffEntity.Operations operations = entity.getOperations();
			if (operations != null) {
				List<String> itemForCollectionDeleted = operations.getItemForCollectionDeleted();
				if (itemForCollectionDeleted != null) {
					isDeleted = itemForCollectionDeleted.contains(file.getOnlineId());
				}
			}

			if (isDeleted) {
				deletedFiles.add(file);
			}
		}

		Collection<ContentItem> deletedUrls = new ArrayList<>();
		for (WebContentSyncedItem url : localUrls) {
			boolean isDeleted = false;
			CollectionDiffEntity.Operations operations = entity.getOperations();
			if (operations != null) {
				List<String> itemForCollectionDeleted = operations.getItemForCollectionDeleted();
				if (itemForCollectionDeleted != null) {
					isDeleted = itemForCollectionDeleted.contains(url.getOnlineId());
				}
			}

			if (isDeleted) {
				deletedUrls.add(url);
			}
		}

		return o_2.b0(deletedFiles, deletedUrls);
	}

	/**
	 * Builds one positioned entry per moved entity by dispatching on its content identifier; null
	 * operations or a null itemsMoved list gives o_2.g().
	 */
	private final List<ContentItemWithPosition> mapMovedItems(
			final CollectionDiffEntity entity,
			final BucketSyncedItem localBucket) {
		CollectionDiffEntity.Operations operations = entity.getOperations();
		List<ContentItemWithPosition> movedItems = null;

		if (operations != null) {
			Iterable<CollectionItemEntity> itemsMoved = operations.getItemsMoved();
			if (itemsMoved != null) {
				movedItems = new ArrayList<>(o_2.q(itemsMoved, 10));
				for (CollectionItemEntity item : itemsMoved) {
					String contentIdentifier = item.getContentIdentifier();
					ContentItemWithPosition position;
					if ("file".equals(contentIdentifier)) {
						position = mapMovedFileItem(item, localBucket);
					} else {
						// Any other identifier, including null, throws, so one unexpected moved
						// entity fails the whole diff.
						if (!"web_content".equals(contentIdentifier)) {
							throw new IllegalStateException("Collection item entity has unknown content identifier");
						}
						position = mapMovedWebItem(item, localBucket);
					}
					movedItems.add(position);
				}
			}
		}

		return movedItems == null ? o_2.g() : movedItems;
	}

	// Keeps the local id of the synced file with the same online id, if there is one
	private final ContentItemWithPosition mapMovedFileItem(
			final CollectionItemEntity entity,
			final BucketSyncedItem localBucket
	) {
		// A null item order becomes position 0, the same as for added items.
		Integer itemOrder = entity.getItemOrder();

		// Searches the bucket contents again rather than the localFiles list built in
		// toSyncedBucketDiff, keeping only FileContentSyncedItem entries through
		// IsFileContentItem.
		Iterator iterator = hh.l_2.l(o_2.F(localBucket.getContents()), IsFileContentItem.instance).iterator();
		ContentItem localContent = null;
		while (iterator.hasNext()) {
			FileContentSyncedItem candidate = (FileContentSyncedItem) iterator.next();
			if (Objects.equals(candidate.getOnlineId(), entity.getId())) {
				localContent = candidate;
				break;
			}
		}
		String localId;
		if (localContent != null) {
			// With no matching local file, null is passed as the local id, the same as for an
			// added file.
			localId = localContent.getLocalId();
		} else {
			localId = null;
		}

		FileContentRemote fileContent = fileContentDataMapper.mapFileContent(entity, localId);
		int position;
		if (itemOrder != null) {
			position = itemOrder;
		} else {
			position = 0;
		}

		return new ContentItemWithPosition(position, fileContent);
	}

	// Keeps the local id of the synced web item with the same online id, if there is one
	private final ContentItemWithPosition mapMovedWebItem(
			final CollectionItemEntity entity,
			final BucketSyncedItem localBucket
	) {
		Integer itemOrder = entity.getItemOrder();

		// Same search as mapMovedFileItem, limited to WebContentSyncedItem entries through
		// IsWebContentItem.
		Iterator iterator = hh.l_2.l(o_2.F(localBucket.getContents()), IsWebContentItem.instance).iterator();
		ContentItem localContent = null;
		while (iterator.hasNext()) {
			WebContentSyncedItem candidate = (WebContentSyncedItem) iterator.next();
			if (Objects.equals(candidate.getOnlineId(), entity.getId())) {
				localContent = candidate;
				break;
			}
		}
		String localId;
		if (localContent != null) {
			localId = localContent.getLocalId();
		} else {
			localId = null;
		}

		// Moved web items go through mapWebContent with the found local id, whereas added web
		// items go through transform.
		WebContentSyncedItem webContent = webContentDataMapper.mapWebContent(entity, localId);
		int position;
		if (itemOrder != null) {
			position = itemOrder;
		} else {
			position = 0;
		}

		return new ContentItemWithPosition(position, webContent);
	}

	/**
	 * Returns the first user, in localUsers order, whose public id is in membershipsPromoted, so
	 * at most one promotion is reported even if several are listed; returns null when none
	 * matches.
	 */
	private final UserWithBucket findPromotedUser(final CollectionDiffEntity entity, List<User> localUsers) {
		User user = null;
		for (User candidate : localUsers) {
			boolean isPromoted = false;
			CollectionDiffEntity.Operations operations = entity.getOperations();
			if (operations != null) {
				List<String> membershipsPromoted = operations.getMembershipsPromoted();
				if (membershipsPromoted != null) {
					isPromoted = membershipsPromoted.contains(candidate.getPublicId());
				}
			}

			if (isPromoted) {
				user = candidate;
				break;
			}
		}

		if (user == null) {
			return null;
		}
		String collectionId = entity.getCollectionId();
		// Pairs that user's public id with the diff's collection id, using "" when the collection
		// id is null.
		return new UserWithBucket(user.getPublicId(), collectionId == null ? "" : collectionId);
	}

	/**
	 * Maps every added membership with userMapper in the server's order, without checking whether
	 * that user is already in localUsers.
	 */
	private final List<User> mapMembershipsAdded(CollectionDiffEntity entity) {
		CollectionDiffEntity.Operations operations = entity.getOperations();
		List<User> addedUsers = null;

		if (operations != null) {
			Iterable<CollectionEntityMember> membershipsAdded = operations.getMembershipsAdded();
			if (membershipsAdded != null) {
				addedUsers = new ArrayList<>(o_2.q(membershipsAdded, 10));
				for (CollectionEntityMember member : membershipsAdded) {
					addedUsers.add(userMapper.mapMember(member));
				}
			}
		}

		return addedUsers == null ? o_2.g() : addedUsers;
	}

	/**
	 * Keeps the local users whose public id is in membershipsRemoved; removed ids with no local
	 * user are dropped, and null operations or a null list give an empty result.
	 */
	private final List<User> filterMembershipsRemoved(
			final CollectionDiffEntity entity,
			List<User> localUsers
	) {
		List<User> removedUsers = new ArrayList<>();

		for (User user : localUsers) {
			boolean isRemoved = false;
			CollectionDiffEntity.Operations operations = entity.getOperations();
			if (operations != null) {
				List<String> membershipsRemoved = operations.getMembershipsRemoved();
				if (membershipsRemoved != null) {
					isRemoved = membershipsRemoved.contains(user.getPublicId());
				}
			}

			if (isRemoved) {
				removedUsers.add(user);
			}
		}

		return removedUsers;
	}

	@Override
	public SyncedBucketDiff toSyncedBucketDiff(
			CollectionDiffEntity collectionDiffEntity,
			BucketSyncedItem localBucket
	) {
		// Contents are scanned once per type; entries that are neither FileContentSyncedItem nor
		// WebContentSyncedItem land in neither list and so never match any deleted, ghosted or
		// caption id.
		List<FileContentSyncedItem> localFiles = new ArrayList<>();
		for (Object content : localBucket.getContents()) {
			if (content instanceof FileContentSyncedItem) {
				localFiles.add((FileContentSyncedItem) content);
			}
		}

		List<WebContentSyncedItem> localUrls = new ArrayList<>();
		for (Object content : localBucket.getContents()) {
			if (content instanceof WebContentSyncedItem) {
				localUrls.add((WebContentSyncedItem) content);
			}
		}

		List<User> localUsers = localBucket.getUsers();
		List<ContentItemWithPosition> addedFiles = mapAddedFilesAndUrls(collectionDiffEntity);
		List<ContentItem> deletedItems = filterCollectionDeletedItems(collectionDiffEntity, localFiles, localUrls);
		List<ContentItemWithPosition> movedFiles = mapMovedItems(collectionDiffEntity, localBucket);
		List<ContentItem> ghostedItems = filterGhostedItems(collectionDiffEntity, localFiles, localUrls);
		CollectionDiffEntity.Operations createdOperations = collectionDiffEntity.getOperations();
		// Created captions are mapped before updated ones; if both lists name the same item,
		// setCaption runs on it twice and the updated caption is the one left on the object.
		List<ContentItemWithPosition> createdCaptions = mapCaptions(
				createdOperations != null ? createdOperations.getCaptionsCreated() : null, localFiles, localUrls);
		CollectionDiffEntity.Operations updatedOperations = collectionDiffEntity.getOperations();
		List<ContentItemWithPosition> updatedCaptions = mapCaptions(
				updatedOperations != null ? updatedOperations.getCaptionsUpdated() : null, localFiles, localUrls);
		List<String> deletedCaptions = extractDeletedCaptions(collectionDiffEntity);
		String collectionName = extractCollectionName(collectionDiffEntity);
		String description = extractDescription(collectionDiffEntity);
		List<User> membershipsAdded = mapMembershipsAdded(collectionDiffEntity);
		List<User> membershipsRemoved = filterMembershipsRemoved(collectionDiffEntity, localUsers);
		UserWithBucket promotedUser = findPromotedUser(collectionDiffEntity, localUsers);
		// This check runs after the caption helpers, so a null version throws only after
		// setCaption has already changed local items.
		String operationVersion = collectionDiffEntity.getOperationVersion();
		if (operationVersion == null) {
			throw new IllegalStateException("Operation version should not be null");
		}

		// Type follows the name and description pattern: it is taken from the entry o_2.O picks
		// from collectionTypeUpdated, or is "" at any null.
		String collectionType = "";
		CollectionDiffEntity.Operations typeOperations = collectionDiffEntity.getOperations();
		if (typeOperations != null) {
			List<CollectionDiffEntity.Operations.CollectionTypeUpdated> collectionTypeUpdated = typeOperations.getCollectionTypeUpdated();
			if (collectionTypeUpdated != null) {
				CollectionDiffEntity.Operations.CollectionTypeUpdated updated = (CollectionDiffEntity.Operations.CollectionTypeUpdated) o_2.O(collectionTypeUpdated);
				if (updated != null) {
					String updatedType = updated.getCollectionType();
					if (updatedType != null) {
						collectionType = updatedType;
					}
				}
			}
		}

		// The arguments are positional, so their order must match the SyncedBucketDiff
		// constructor.
		return new SyncedBucketDiff(addedFiles, deletedItems, movedFiles, ghostedItems, createdCaptions, updatedCaptions,
				deletedCaptions, collectionName, description, membershipsAdded, membershipsRemoved,
				promotedUser, operationVersion, collectionType);
	}
}
