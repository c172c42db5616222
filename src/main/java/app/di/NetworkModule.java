/*
 * Builds one BeanDefinition for each of a long list of types and passes every one, together with
 * module.a(), to wi.b_2.a. All of this happens inside declareDefinitions, which callers reach
 * through the shared INSTANCE and invoke. Every block has the same shape: take a definition
 * object's INSTANCE, get options and scope from the module, pair them with a class literal and a
 * kind, then hand the result over. The first group uses Kind.Single. After factoryKind is
 * declared, most blocks use Kind.Factory. A closing group adds Single entries keyed by a string
 * for the types that appear more than once.
 */
package app.di;

import ah.Intrinsics;
import ah.Lambda;
import ah.Reflection;

import app.repository.AccountActions;
import app.repository.AuthStore;
import app.repository.AuthorizationService;
import app.repository.BillingRepository;
import app.repository.BucketLocalStore;
import app.repository.BucketRepository;
import app.repository.BucketSyncRepository;
import app.repository.CloudStorageRepository;
import app.repository.ContentSource;
import app.repository.CurrentUserRepository;
import app.repository.FileContentRepository;
import app.repository.FileUploader;
import app.repository.LinkRepository;
import app.repository.MetadataRepository;
import app.repository.MultiFileUploader;
import app.repository.PlanRepository;
import app.repository.ReceivedBucketRepository;
import app.repository.ShareRepository;
import app.repository.StorageInfoFetcher;
import app.repository.SubscriptionRepository;
import app.repository.TeamRepository;
import app.repository.ThumbnailRepository;
import app.repository.TokenProvider;
import app.repository.UserRepository;

import app.bucket.dao.BucketContentDao;
import app.bucket.dao.BucketDao;
import app.bucket.dao.BucketUserDao;
import app.bucket.dao.FileContentDao;
import app.bucket.dao.FileContentSyncedDownloadInfoDao;
import app.bucket.dao.FileContentSyncedInfoDao;
import app.bucket.dao.FileContentSyncedUploadInfoDao;
import app.bucket.dao.FileContentUserDao;
import app.bucket.dao.UserDao;
import app.bucket.dao.WebContentDao;
import app.bucket.dao.WebContentSyncedInfoDao;
import app.bucket.dao.WebContentUserDao;

import app.bucket.repository.DebugRepository;

import app.data.mapper.AccountSyncStatusDataMapper;
import app.data.mapper.AuthorizationMapper;
import app.data.mapper.BucketDataMapper;
import app.data.mapper.BucketMapper;
import app.data.mapper.ContentItemMapper;
import app.data.mapper.FileContentDataMapper;
import app.data.mapper.StorageInfoMapper;
import app.data.mapper.UserMapper;
import app.data.mapper.WebContentDataMapper;

import app.auth.http.AuthTokenInterceptor;
import app.auth.http.UserAgentInterceptor;

import app.collection.sync.BucketDiffMapper;
import app.collection.sync.BucketSearch;
import app.collection.sync.JsonConverter;
import app.collection.sync.JwtDecoder;
import app.collection.sync.MimeTypeResolver;
import app.collection.sync.UploadUrlBatcher;
import app.collection.sync.UriPathParser;

import app.content.AudioPreviewWriter;
import app.content.ContentRefresher;
import app.content.FileStorage;
import app.content.FileUtil;
import app.content.PdfPreviewGenerator;
import app.content.ResumableTask;
import app.content.StringSource;
import app.content.TimeSource;
import app.content.UrlExtractor;
import app.content.VideoThumbnailer;

import app.upload.DiskAccess;
import app.upload.FilePartsUploader;
import app.upload.UploadManager;
import app.upload.ChunkBodyFactory;
import app.upload.UploaderPersistence;

import app.teams.TeamHolder;
import app.revenuecat.RevenueCatSetup;

import bucket.BucketHolder;
import files.FileStore;
import mapper.BucketEntityMapper;
import mapper.CollectionItemsMapper;
import mapper.HttpErrorMapper;
import mapper.SubscriptionErrorMapper;
import mapper.TeamMapper;

import crypto.Clock;

import usecase.AuthorizationUseCase;
import usecase.BucketItemUpdater;
import usecase.BucketLoader;
import usecase.BucketNameUpdater;
import usecase.BucketPreviewRepository;
import usecase.BucketRepositoryUseCase;
import usecase.CaptionsUseCase;
import usecase.CloudStorageUseCase;
import usecase.ContentCountLoader;
import usecase.ContentExecutor;
import usecase.ContentItemUpdater;
import usecase.ContentMover;
import usecase.ContentRemover;
import usecase.CreateNewBucketUseCase;
import usecase.DeleteAccountUseCase;
import usecase.DesyncUseCase;
import usecase.DraftContentLoader;
import usecase.DuplicateContentUseCase;
import usecase.EditBucketNameAndDescriptionUseCase;
import usecase.FileContentCleaner;
import usecase.FileContentDeleter;
import usecase.FileContentsFromUrisUseCase;
import usecase.GetLatestBucketChangesUseCase;
import usecase.HttpTextFetcher;
import usecase.JoinCollaborativeBucketUseCase;
import usecase.LocalTeamsUseCase;
import usecase.MoveContentToBucketUseCase;
import usecase.PasswordChecker;
import usecase.PasswordLoader;
import usecase.DraneTraUseCase;
import usecase.RemoteBucketFromUrlUseCase;
import usecase.RemoteTeamsUseCase;
import usecase.SearchBucketUseCase;
import usecase.ShareBucketUseCase;
import usecase.SignOutUseCase;
import usecase.SubscriptionUseCase;
import usecase.SyncBucketsInfoUseCase;
import usecase.SyncedBucketDiffer;
import usecase.SyncedContentHandler;
import usecase.TextFileContentLoader;
import usecase.TextFileSaver;

import ph.a0_2;
import ti.BeanDefinition;
import ti.Kind;
import ti.Options;
import ua.f_2;
import app.transition.Module;
import gj.t_2;
import zg.Function1;
import og.Unit;

import com.dorterel.app.data.net.api.AccountApi;
import com.dorterel.app.data.net.api.Auth0Api;
import com.dorterel.app.data.net.api.BucketsApi;
import com.dorterel.app.data.net.api.CaptionsApi;
import com.dorterel.app.data.net.api.DebugApi;
import com.dorterel.app.data.net.api.EmbedlyApi;
import com.dorterel.app.data.net.api.FirebaseTokenApi;
import com.dorterel.app.data.net.api.DraneTraApi;
import com.dorterel.app.data.net.api.RefreshTokenApi;
import com.dorterel.app.data.net.api.RevenueCatApi;
import com.dorterel.app.data.net.api.SpaceshipApi;
import com.dorterel.app.data.net.api.SpaceshipAuthorizationApi;
import com.dorterel.app.data.net.api.SubscriptionsApi;
import com.dorterel.app.data.net.api.TeamsApi;
import com.dorterel.app.data.net.api.UploadApi;
import com.dorterel.app.data.net.api.UserApi;
import com.dorterel.app.data.net.api.DorteRelV2Api;

import java.util.List;

/**
 * Extends Lambda and implements Function1, so the whole definition list can be passed wherever a
 * one-argument function taking the Module is expected. The class declares no field except the
 * static INSTANCE, so nothing on the object changes between calls.
 */
final class NetworkModule extends Lambda implements Function1 {
    /**
     * One shared instance is enough because the class carries no per-call fields. Each run of
     * invoke works only on the Module passed to it, and no field of this object is written along
     * the way.
     */
    public static final NetworkModule INSTANCE = new NetworkModule();

    NetworkModule() {
        // Passes 1 to Lambda, which matches the single parameter that invoke accepts.
        super(1);
    }

    /**
     * Runs as one straight pass with no branches or loops, so the same set of BeanDefinitions is
     * built on every call. Calling it twice on one module builds each definition again and passes
     * it to wi.b_2.a a second time.
     */
    public final void declareDefinitions(Module module) {
        // Runs before any block, passing the receiver and the label "$this$module" to
        // Intrinsics.f. Whatever that call does with the module therefore happens before module.e,
        // module.b or module.a is touched.
        Intrinsics.f(module, "$this$module");
        // Declared once and read by every Single-kind block below. That includes the AuthStore
        // block and the qualified blocks at the end, which sit after factoryKind. It must stay
        // above the first block that reads it.
        final Kind singleKind = Kind.Single;
        {
            // Each block sits in its own braces so that definition, options, scope, secondaryTypes
            // and beanDefinition can be declared again in the next block. The definition local
            // also changes its static type from block to block, which one shared declaration could
            // not hold.
            final BucketDaoFactory definition = BucketDaoFactory.INSTANCE;
            // Single-kind blocks take their options from module.e(false, false) on the module
            // itself. Every Factory-kind block instead calls the static Module.f with the extra
            // arguments 2 and null. Changing a block's kind therefore means changing this line
            // too, to keep that pattern.
            final Options options = module.e(false, false);
            final ti.d_2 threadMode = ti.d_2.a;
            // module.b() is called again in each block rather than once at the top, and its result
            // goes first into the BeanDefinition constructor.
            final yi.a_2 scope = module.b();
            // Every block gets its own secondaryTypes from pg.o_2.g() and passes it sixth. No
            // block in this method builds that argument any other way.
            final List secondaryTypes = pg.o_2.g();
            // Arguments in order: scope, the class from Reflection.b, a qualifier, the definition
            // object, the kind, secondaryTypes and options, followed by the fixed tail null, 128,
            // null that every block repeats. The qualifier is null here, so only the class literal
            // sets this entry apart.
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(BucketDao.class), null, definition, singleKind, secondaryTypes, options, null, 128, null);
            // module.a() is read again at each hand-over rather than cached, so every call to
            // wi.b_2.a receives whatever module.a() returns at that moment.
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // From here through the BucketUserDao block, each DAO from app.bucket.dao is paired
            // with a differently named object. Here TransferDaoProvider serves FileContentDao. The
            // class literal in the BeanDefinition fixes the type, so to find where a DAO is built,
            // search for its class literal, not for a matching object name.
            final TransferDaoProvider definition = TransferDaoProvider.INSTANCE;
            final Options options = module.e(false, false);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            // The qualifier slot is null again, as in every block before the qualified group at
            // the end. Two unqualified blocks with the same class literal would be told apart by
            // nothing, and no class literal is repeated among the unqualified blocks in this
            // method.
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(FileContentDao.class), null, definition, (Kind) singleKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // MainDatabaseDaoFactory serves FileContentUserDao. Four objects sharing the
            // MainDatabase prefix serve four unrelated DAOs: this one, FileContentSyncedInfoDao,
            // FileContentSyncedUploadInfoDao and UserDao. The prefix says nothing about which type
            // an object makes.
            final MainDatabaseDaoFactory definition = MainDatabaseDaoFactory.INSTANCE;
            final Options options = module.e(false, false);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(FileContentUserDao.class), null, definition, (Kind) singleKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // DatabaseDaoDefinition serves WebContentDao. Its siblings DatabaseDaoFactory and
            // DatabaseDaoProvider serve WebContentUserDao and WebContentSyncedInfoDao. Editing one
            // of the three changes only the type paired with it in its own block.
            final DatabaseDaoDefinition definition = DatabaseDaoDefinition.INSTANCE;
            final Options options = module.e(false, false);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(WebContentDao.class), null, definition, (Kind) singleKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // WebContentUserDao gets its own block instead of sharing one with WebContentDao. Each
            // DAO type is keyed separately, and none is listed through secondaryTypes.
            final DatabaseDaoFactory definition = DatabaseDaoFactory.INSTANCE;
            final Options options = module.e(false, false);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(WebContentUserDao.class), null, definition, (Kind) singleKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // HistoryDaoDefinition serves FileContentSyncedDownloadInfoDao. It is the first of
            // three FileContentSynced DAOs, which are spread over the following blocks, each with
            // its own definition object.
            final HistoryDaoDefinition definition = HistoryDaoDefinition.INSTANCE;
            final Options options = module.e(false, false);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(FileContentSyncedDownloadInfoDao.class), null, definition, (Kind) singleKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // FileContentSyncedInfoDao is paired with MainDatabaseDaoDefinition. The download,
            // info and upload variants are three distinct class literals, so replacing one of them
            // leaves the other two untouched.
            final MainDatabaseDaoDefinition definition = MainDatabaseDaoDefinition.INSTANCE;
            final Options options = module.e(false, false);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(FileContentSyncedInfoDao.class), null, definition, (Kind) singleKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // MainDatabaseFactory serves FileContentSyncedUploadInfoDao, the last of the three
            // synced file-content DAOs.
            final MainDatabaseFactory definition = MainDatabaseFactory.INSTANCE;
            final Options options = module.e(false, false);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(FileContentSyncedUploadInfoDao.class), null, definition, (Kind) singleKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // DatabaseDaoProvider serves WebContentSyncedInfoDao. Web content has a single
            // synced-info DAO, while file content has three.
            final DatabaseDaoProvider definition = DatabaseDaoProvider.INSTANCE;
            final Options options = module.e(false, false);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(WebContentSyncedInfoDao.class), null, definition, (Kind) singleKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // TransferDaoDefinition serves BucketContentDao, while TransferDaoProvider above
            // serves FileContentDao. The shared Transfer prefix does not tie the two types
            // together.
            final TransferDaoDefinition definition = TransferDaoDefinition.INSTANCE;
            final Options options = module.e(false, false);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(BucketContentDao.class), null, definition, (Kind) singleKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // MainDatabaseDaoProvider serves UserDao, which is a different type from
            // UserRepository and CurrentUserRepository. Those two are Factory-kind blocks further
            // down.
            final MainDatabaseDaoProvider definition = MainDatabaseDaoProvider.INSTANCE;
            final Options options = module.e(false, false);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(UserDao.class), null, definition, (Kind) singleKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // SecondaryDaoFactory serves BucketUserDao and closes the run of DAO blocks. The
            // Single-kind blocks that follow move on to helper types from app.content and
            // app.collection.sync.
            final SecondaryDaoFactory definition = SecondaryDaoFactory.INSTANCE;
            final Options options = module.e(false, false);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(BucketUserDao.class), null, definition, (Kind) singleKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // DefaultNoArgDefinition serves StringSource. NoArgDefinition and
            // NoArgServiceDefinition, further down, serve BucketSearch and StorageInfoMapper, so
            // these similar names point at three unrelated types.
            final DefaultNoArgDefinition definition = DefaultNoArgDefinition.INSTANCE;
            final Options options = module.e(false, false);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(StringSource.class), null, definition, (Kind) singleKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // UriPathParserFactory and UriPathParser share a name, as do MimeTypeResolverFactory
            // and MimeTypeResolver in the next block. This is one of the few places in the file
            // where the object name matches the type it serves.
            final UriPathParserFactory definition = UriPathParserFactory.INSTANCE;
            final Options options = module.e(false, false);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(UriPathParser.class), null, definition, (Kind) singleKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // MimeTypeResolver comes from app.collection.sync, like UriPathParser above, and uses
            // the Single kind as they do.
            final MimeTypeResolverFactory definition = MimeTypeResolverFactory.INSTANCE;
            final Options options = module.e(false, false);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(MimeTypeResolver.class), null, definition, (Kind) singleKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // LocalSettingsFactory serves TimeSource. Anyone looking for where TimeSource comes
            // from should follow this class literal, because the object's name gives no hint.
            final LocalSettingsFactory definition = LocalSettingsFactory.INSTANCE;
            final Options options = module.e(false, false);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(TimeSource.class), null, definition, (Kind) singleKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // StorageSingleton serves UserMapper. This is the only type from app.data.mapper in
            // the Single group. Every other mapper from that package is declared further down with
            // factoryKind.
            final StorageSingleton definition = StorageSingleton.INSTANCE;
            final Options options = module.e(false, false);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(UserMapper.class), null, definition, (Kind) singleKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // SessionSingleton serves PdfPreviewGenerator. The next two blocks pair
            // AudioPreviewWriter and VideoThumbnailer with ClockSingleton and
            // SessionStoreDefinition, so the media helpers sit together here but each has its own
            // object.
            final SessionSingleton definition = SessionSingleton.INSTANCE;
            final Options options = module.e(false, false);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(PdfPreviewGenerator.class), null, definition, (Kind) singleKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // ClockSingleton serves AudioPreviewWriter, not Clock. Clock is keyed two blocks down
            // with ClockDefinition.
            final ClockSingleton definition = ClockSingleton.INSTANCE;
            final Options options = module.e(false, false);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(AudioPreviewWriter.class), null, definition, (Kind) singleKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // SessionStoreDefinition serves VideoThumbnailer, the last of the three media helper
            // blocks.
            final SessionStoreDefinition definition = SessionStoreDefinition.INSTANCE;
            final Options options = module.e(false, false);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(VideoThumbnailer.class), null, definition, (Kind) singleKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // Clock comes from the crypto package and is paired with ClockDefinition.
            // ClockSingleton, two blocks up, is tied to a different type.
            final ClockDefinition definition = ClockDefinition.INSTANCE;
            final Options options = module.e(false, false);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(Clock.class), null, definition, (Kind) singleKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // CacheDefinition serves BucketHolder. CacheDefinition2, near the API blocks, serves
            // CaptionsApi, so the numbered suffix does not link the two.
            final CacheDefinition definition = CacheDefinition.INSTANCE;
            final Options options = module.e(false, false);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(BucketHolder.class), null, definition, (Kind) singleKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // TelemetryDefinition serves TeamHolder, which comes from app.teams. BucketHolder and
            // TeamHolder are keyed separately, one right after the other.
            final TelemetryDefinition definition = TelemetryDefinition.INSTANCE;
            final Options options = module.e(false, false);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(TeamHolder.class), null, definition, (Kind) singleKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // HolderDefinition serves FileUtil, not either of the two Holder types keyed just
            // above it.
            final HolderDefinition definition = HolderDefinition.INSTANCE;
            final Options options = module.e(false, false);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(FileUtil.class), null, definition, (Kind) singleKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // NoArgDefinition serves BucketSearch from app.collection.sync. SearchBucketUseCase is
            // a separate Factory-kind type declared much later.
            final NoArgDefinition definition = NoArgDefinition.INSTANCE;
            final Options options = module.e(false, false);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(BucketSearch.class), null, definition, (Kind) singleKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // ContextDefinition serves FileStorage from app.content. FileStore from the files
            // package is a different type, declared later as Factory kind.
            final ContextDefinition definition = ContextDefinition.INSTANCE;
            final Options options = module.e(false, false);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(FileStorage.class), null, definition, (Kind) singleKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // EmptyServiceDefinition serves UrlExtractor.
            final EmptyServiceDefinition definition = EmptyServiceDefinition.INSTANCE;
            final Options options = module.e(false, false);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(UrlExtractor.class), null, definition, (Kind) singleKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // OkHttpServiceDefinition serves MultiFileUploader from app.repository. None of the
            // string-keyed a0_2 blocks at the end uses this object.
            final OkHttpServiceDefinition definition = OkHttpServiceDefinition.INSTANCE;
            final Options options = module.e(false, false);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(MultiFileUploader.class), null, definition, (Kind) singleKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // This FileUploader is the one imported from app.repository. The upload package's
            // FileUploader is keyed much later through its fully qualified name, because this
            // import already takes the simple name.
            final NetworkSyncFactory definition = NetworkSyncFactory.INSTANCE;
            final Options options = module.e(false, false);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(FileUploader.class), null, definition, (Kind) singleKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // Keyed on w2.a_2 with a null qualifier. It is the only block that uses a class from
            // the w2 package, and its object is ApiServiceFactory.
            final ApiServiceFactory definition = ApiServiceFactory.INSTANCE;
            final Options options = module.e(false, false);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(w2.a_2.class), null, definition, (Kind) singleKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // GsonProvider serves JsonConverter. This is the last block of the first Single group.
            // The two f_2 blocks at the end use GsonFactory and GsonBuilderDefaultFactory, not
            // this object.
            final GsonProvider definition = GsonProvider.INSTANCE;
            final Options options = module.e(false, false);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(JsonConverter.class), null, definition, (Kind) singleKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        // Declared only after the first Single group. Every block that reads factoryKind must stay
        // below this line, and moving one above it would stop the method from compiling.
        final Kind factoryKind = Kind.Factory;
        {
            // DefaultSettingsFactory serves SubscriptionErrorMapper from the mapper package.
            // SubscriptionErrorMapper, TeamMapper, BucketEntityMapper, CollectionItemsMapper and
            // HttpErrorMapper are all declared with factoryKind.
            final DefaultSettingsFactory definition = DefaultSettingsFactory.INSTANCE;
            // Here, and in every other Factory-kind block, options come from the static Module.f
            // with the extra arguments 2 and null. The two flag arguments are false, just as in
            // the module.e calls of the Single blocks.
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(SubscriptionErrorMapper.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // NoArgServiceDefinition serves StorageInfoMapper. StorageInfoFetcher is its own block
            // further down, paired with UserRepositoryDefinition.
            final NoArgServiceDefinition definition = NoArgServiceDefinition.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(StorageInfoMapper.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // TransferRepositoryDefinition2 serves BucketMapper. TransferRepositoryDefinition,
            // without the suffix, serves BucketRepository further down, so the two are not
            // interchangeable.
            final TransferRepositoryDefinition2 definition = TransferRepositoryDefinition2.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(BucketMapper.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // DefaultConfigFactory serves TeamMapper. TeamHolder above and TeamRepository below
            // are separate types with separate blocks.
            final DefaultConfigFactory definition = DefaultConfigFactory.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(TeamMapper.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // BucketDataMapperFactory matches its type's name. It is one of the few Factory-kind
            // blocks where a name search leads straight to the right block.
            final BucketDataMapperFactory definition = BucketDataMapperFactory.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(BucketDataMapper.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // AccountRepositoryFactory serves BucketLocalStore, not anything named for accounts.
            // AccountActions is paired with AccountServiceFactory further down.
            final AccountRepositoryFactory definition = AccountRepositoryFactory.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(BucketLocalStore.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // EmbedlyRepositoryFactory serves MetadataRepository. EmbedlyApi itself is keyed in
            // the API group with EmbedlyApiFactory.
            final EmbedlyRepositoryFactory definition = EmbedlyRepositoryFactory.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(MetadataRepository.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // CollectionFactory serves ContentRefresher from app.content.
            final CollectionFactory definition = CollectionFactory.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(ContentRefresher.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // BucketCacheFactory serves LinkRepository. It has no tie to BucketHolder, which is
            // paired with CacheDefinition.
            final BucketCacheFactory definition = BucketCacheFactory.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(LinkRepository.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // ItemRepositoryFactory serves UserRepository, and UserFactory in the next block
            // serves CurrentUserRepository. These are two distinct types, each with its own block.
            final ItemRepositoryFactory definition = ItemRepositoryFactory.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(UserRepository.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // CurrentUserRepository is keyed apart from UserRepository. Replacing one entry leaves
            // whatever the other block builds unchanged.
            final UserFactory definition = UserFactory.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(CurrentUserRepository.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // TransferHistoryFactory serves FileStore from the files package. FileStorage,
            // earlier, is a separate Single-kind type.
            final TransferHistoryFactory definition = TransferHistoryFactory.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(FileStore.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // SyncServiceDefinition serves FileContentDataMapper, and SettingsServiceDefinition in
            // the next block serves WebContentDataMapper. The file and web mappers come from two
            // unrelated objects.
            final SyncServiceDefinition definition = SyncServiceDefinition.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(FileContentDataMapper.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // WebContentDataMapper is keyed separately from FileContentDataMapper, even though
            // both come from app.data.mapper.
            final SettingsServiceDefinition definition = SettingsServiceDefinition.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(WebContentDataMapper.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // CompositeRepositoryDefinition serves ContentItemMapper. CompositeRepositoryFactory,
            // further down, serves TextFileContentLoader.
            final CompositeRepositoryDefinition definition = CompositeRepositoryDefinition.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(ContentItemMapper.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // PreferencesDefinition serves FileContentCleaner. FileContentDeleter is a distinct
            // type with its own block further down.
            final PreferencesDefinition definition = PreferencesDefinition.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(FileContentCleaner.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // CompositeDefinition serves BucketEntityMapper from the mapper package, not the
            // app.data.mapper BucketMapper or BucketDataMapper above.
            final CompositeDefinition definition = CompositeDefinition.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(BucketEntityMapper.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // SingleArgDefinition serves CollectionItemsMapper. The numbers in names such as
            // SingleArg, FourArg and FiveArg are not read anywhere in this method.
            final SingleArgDefinition definition = SingleArgDefinition.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(CollectionItemsMapper.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // ApiServiceLocatorDefinition serves FileContentRepository.
            final ApiServiceLocatorDefinition definition = ApiServiceLocatorDefinition.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(FileContentRepository.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // AuthStore breaks the run of Factory blocks: it uses singleKind and module.e, like
            // the first group. Since singleKind is declared at the top of the method, this block
            // could move anywhere below that line and still compile.
            final AuthServiceDefinition definition = AuthServiceDefinition.INSTANCE;
            final Options options = module.e(false, false);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(AuthStore.class), null, definition, (Kind) singleKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // TransferQueueFactory serves ContentItemUpdater. BucketItemUpdater is a separate
            // type, declared later with SessionManagerFactory.
            final TransferQueueFactory definition = TransferQueueFactory.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(ContentItemUpdater.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // FirebaseTokenRepositoryFactory serves ThumbnailRepository. FirebaseTokenApi is keyed
            // on its own in the API group.
            final FirebaseTokenRepositoryFactory definition = FirebaseTokenRepositoryFactory.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(ThumbnailRepository.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // RevenueCatApiProvider serves RevenueCatApi. The next two blocks key RevenueCatSetup
            // and BillingRepository with their own objects, so the three are never built through
            // one shared entry.
            final RevenueCatApiProvider definition = RevenueCatApiProvider.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(RevenueCatApi.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // ExternalApiClientFactory serves RevenueCatSetup.
            final ExternalApiClientFactory definition = ExternalApiClientFactory.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(RevenueCatSetup.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // RevenueCatRepositoryDefinition serves BillingRepository.
            final RevenueCatRepositoryDefinition definition = RevenueCatRepositoryDefinition.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(BillingRepository.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // SubscriptionRepositoryDefinition serves ReceivedBucketRepository.
            // SubscriptionRepository itself is paired with AuthRepositoryFactory further down.
            final SubscriptionRepositoryDefinition definition = SubscriptionRepositoryDefinition.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(ReceivedBucketRepository.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // SettingsRepositoryDefinition serves SubscriptionUseCase.
            final SettingsRepositoryDefinition definition = SettingsRepositoryDefinition.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(SubscriptionUseCase.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // EmptyBundleFactory serves AuthorizationMapper.
            final EmptyBundleFactory definition = EmptyBundleFactory.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(AuthorizationMapper.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // SpaceshipAuthFactory serves AuthorizationService. AuthorizationUseCase and
            // SpaceshipAuthorizationApi are separate blocks further down, with TransferFactory and
            // AuthorizationApiFactory.
            final SpaceshipAuthFactory definition = SpaceshipAuthFactory.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(AuthorizationService.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // AccountSyncStatusDataMapperFactory matches its type's name.
            final AccountSyncStatusDataMapperFactory definition = AccountSyncStatusDataMapperFactory.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(AccountSyncStatusDataMapper.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // AccountServiceFactory serves AccountActions. AccountServiceDefinition, later, serves
            // JoinCollaborativeBucketUseCase, so the two account-named objects are tied to
            // unrelated types.
            final AccountServiceFactory definition = AccountServiceFactory.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(AccountActions.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // TransferServiceFactory serves BucketRepositoryUseCase, which is a different type
            // from BucketRepository a few blocks below.
            final TransferServiceFactory definition = TransferServiceFactory.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(BucketRepositoryUseCase.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // FileTransferFactory serves BucketPreviewRepository.
            final FileTransferFactory definition = FileTransferFactory.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(BucketPreviewRepository.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // ShareLinkFactory serves BucketDiffMapper from app.collection.sync.
            // ShareLinkServiceDefinition serves ContentMover further down.
            final ShareLinkFactory definition = ShareLinkFactory.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(BucketDiffMapper.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // BucketsApiFactory serves BucketSyncRepository, not BucketsApi. BucketsApi is paired
            // with BucketsApiDefinition in the API group. Editing this object changes how
            // BucketSyncRepository is built.
            final BucketsApiFactory definition = BucketsApiFactory.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(BucketSyncRepository.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // TransferRepositoryDefinition serves BucketRepository. The object with the suffix 2,
            // above, serves BucketMapper.
            final TransferRepositoryDefinition definition = TransferRepositoryDefinition.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(BucketRepository.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // UploadServiceDefinition serves ContentSource. UploadServiceFactory, later, serves
            // the upload package's FileUploader.
            final UploadServiceDefinition definition = UploadServiceDefinition.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(ContentSource.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // DraneTraRepositoryDefinition serves PlanRepository. DraneTraUseCase and DraneTraApi
            // are keyed elsewhere with UserProfileFactory and DraneTraApiDefinition.
            final DraneTraRepositoryDefinition definition = DraneTraRepositoryDefinition.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(PlanRepository.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // TeamRepositoryDefinition serves ShareRepository. TeamRepository is keyed in the very
            // next block, with WrapperDefinition.
            final TeamRepositoryDefinition definition = TeamRepositoryDefinition.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(ShareRepository.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // WrapperDefinition serves TeamRepository. WrapperTwoDefinition, later, serves
            // BucketLoader.
            final WrapperDefinition definition = WrapperDefinition.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(TeamRepository.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // FourArgDefinition serves ContentRemover.
            final FourArgDefinition definition = FourArgDefinition.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(ContentRemover.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // BucketNameUpdaterDefinition serves BucketNameUpdater.
            // EditBucketNameAndDescriptionUseCase is a separate type with its own object.
            final BucketNameUpdaterDefinition definition = BucketNameUpdaterDefinition.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(BucketNameUpdater.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // QuadDefinition serves DesyncUseCase. QuadTwoDefinition, later, serves
            // DeleteAccountUseCase.
            final QuadDefinition definition = QuadDefinition.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(DesyncUseCase.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // SessionManagerFactory serves BucketItemUpdater.
            final SessionManagerFactory definition = SessionManagerFactory.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(BucketItemUpdater.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // TransferStoreFactory serves SyncedBucketDiffer from the usecase package.
            // BucketDiffMapper, above, is a separate type.
            final TransferStoreFactory definition = TransferStoreFactory.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(SyncedBucketDiffer.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // ClientSettingsFactory serves SyncedContentHandler.
            final ClientSettingsFactory definition = ClientSettingsFactory.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(SyncedContentHandler.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // PurchaseManagerFactory serves GetLatestBucketChangesUseCase.
            // PurchaseManagerDefinition, two blocks down, serves DraftContentLoader.
            final PurchaseManagerFactory definition = PurchaseManagerFactory.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(GetLatestBucketChangesUseCase.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // UploadSessionFactory2 serves SyncBucketsInfoUseCase. UploadSessionFactory, without
            // the suffix, serves FileContentDeleter.
            final UploadSessionFactory2 definition = UploadSessionFactory2.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(SyncBucketsInfoUseCase.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // PurchaseManagerDefinition serves DraftContentLoader.
            final PurchaseManagerDefinition definition = PurchaseManagerDefinition.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(DraftContentLoader.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // UploadRepositoryDefinition serves ResumableTask from app.content.
            // UploadRepositoryFactory, later, serves FilePartsUploader.
            final UploadRepositoryDefinition definition = UploadRepositoryDefinition.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(ResumableTask.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // AuthRepositoryFactory serves SubscriptionRepository.
            final AuthRepositoryFactory definition = AuthRepositoryFactory.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(SubscriptionRepository.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // ConnectivityFactory serves FileContentsFromUrisUseCase.
            final ConnectivityFactory definition = ConnectivityFactory.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(FileContentsFromUrisUseCase.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // TaskFactory serves TextFileSaver. The loading side, TextFileContentLoader, is its
            // own block right after.
            final TaskFactory definition = TaskFactory.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(TextFileSaver.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // CompositeRepositoryFactory serves TextFileContentLoader.
            final CompositeRepositoryFactory definition = CompositeRepositoryFactory.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(TextFileContentLoader.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // ServiceAggregateFactory serves MoveContentToBucketUseCase. ContentMover is a
            // different type with its own block.
            final ServiceAggregateFactory definition = ServiceAggregateFactory.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(MoveContentToBucketUseCase.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // TransferStateFactory serves DuplicateContentUseCase.
            final TransferStateFactory definition = TransferStateFactory.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(DuplicateContentUseCase.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // UploadSessionFactory serves FileContentDeleter.
            final UploadSessionFactory definition = UploadSessionFactory.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(FileContentDeleter.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // NotificationFactory serves ContentExecutor. NotificationServiceDefinition, later,
            // serves ContentCountLoader.
            final NotificationFactory definition = NotificationFactory.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(ContentExecutor.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // ProfileRepositoryDefinition serves EditBucketNameAndDescriptionUseCase.
            final ProfileRepositoryDefinition definition = ProfileRepositoryDefinition.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(EditBucketNameAndDescriptionUseCase.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // ShareLinkServiceDefinition serves ContentMover.
            final ShareLinkServiceDefinition definition = ShareLinkServiceDefinition.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(ContentMover.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // BillingServiceDefinition serves CreateNewBucketUseCase.
            final BillingServiceDefinition definition = BillingServiceDefinition.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(CreateNewBucketUseCase.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // FileRepositoryDefinition serves ShareBucketUseCase.
            final FileRepositoryDefinition definition = FileRepositoryDefinition.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(ShareBucketUseCase.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // NotificationServiceDefinition serves ContentCountLoader.
            final NotificationServiceDefinition definition = NotificationServiceDefinition.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(ContentCountLoader.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // WrapperTwoDefinition serves BucketLoader.
            final WrapperTwoDefinition definition = WrapperTwoDefinition.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(BucketLoader.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // PairDefinition serves PasswordChecker. PasswordLoader is keyed later with
            // FileInfoFactory.
            final PairDefinition definition = PairDefinition.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(PasswordChecker.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // FiveArgDefinition serves SignOutUseCase.
            final FiveArgDefinition definition = FiveArgDefinition.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(SignOutUseCase.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // QuadTwoDefinition serves DeleteAccountUseCase.
            final QuadTwoDefinition definition = QuadTwoDefinition.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(DeleteAccountUseCase.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // UserProfileFactory serves DraneTraUseCase.
            final UserProfileFactory definition = UserProfileFactory.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(DraneTraUseCase.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // StateFactory serves UploadUrlBatcher from app.collection.sync.
            final StateFactory definition = StateFactory.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(UploadUrlBatcher.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // DiskAccessFactory serves DiskAccess. It starts the blocks for types from app.upload:
            // DiskAccess, ChunkBodyFactory, FilePartsUploader, FileUploader and
            // UploaderPersistence come next, with UploadManager a few blocks on. All of them use
            // factoryKind.
            final DiskAccessFactory definition = DiskAccessFactory.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(DiskAccess.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // ChunkBodyFactory is the type, and ChunkBodyFactoryDefinition is the object that
            // serves it. The word Factory in the type's name has nothing to do with the kind this
            // block passes.
            final ChunkBodyFactoryDefinition definition = ChunkBodyFactoryDefinition.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(ChunkBodyFactory.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // UploadRepositoryFactory serves FilePartsUploader.
            final UploadRepositoryFactory definition = UploadRepositoryFactory.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(FilePartsUploader.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // UploadServiceFactory serves the upload package's FileUploader. The name is written
            // in full here because the app.repository FileUploader import already holds the simple
            // name.
            final UploadServiceFactory definition = UploadServiceFactory.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(app.upload.FileUploader.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // SessionRepositoryFactory serves UploaderPersistence.
            final SessionRepositoryFactory definition = SessionRepositoryFactory.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(UploaderPersistence.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // OkHttpClientFactory serves TokenProvider. None of the a0_2 blocks at the end uses
            // this object.
            final OkHttpClientFactory definition = OkHttpClientFactory.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(TokenProvider.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // TransferCoordinatorFactory serves UploadManager.
            final TransferCoordinatorFactory definition = TransferCoordinatorFactory.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(UploadManager.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // ResponseParserFactory serves HttpTextFetcher.
            final ResponseParserFactory definition = ResponseParserFactory.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(HttpTextFetcher.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // ConnectionFactory serves RemoteBucketFromUrlUseCase.
            final ConnectionFactory definition = ConnectionFactory.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(RemoteBucketFromUrlUseCase.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // AccountServiceDefinition serves JoinCollaborativeBucketUseCase.
            final AccountServiceDefinition definition = AccountServiceDefinition.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(JoinCollaborativeBucketUseCase.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // DebugServiceDefinition serves DebugRepository from app.bucket.repository. DebugApi
            // is keyed separately in the API group.
            final DebugServiceDefinition definition = DebugServiceDefinition.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(DebugRepository.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // ActivityServiceDefinition serves CaptionsUseCase. CaptionsApi is paired with
            // CacheDefinition2.
            final ActivityServiceDefinition definition = ActivityServiceDefinition.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(CaptionsUseCase.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // AuthTokenInterceptor and UserAgentInterceptor come from app.auth.http, and each uses
            // factoryKind with a null qualifier, as does the ci.a_2 block between them.
            final AuthTokenInterceptorDefinition definition = AuthTokenInterceptorDefinition.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(AuthTokenInterceptor.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // LoggingInterceptorDefinition serves ci.a_2. It is the only block that uses a class
            // from the ci package.
            final LoggingInterceptorDefinition definition = LoggingInterceptorDefinition.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(ci.a_2.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // UserAgentInterceptorDefinition serves UserAgentInterceptor.
            final UserAgentInterceptorDefinition definition = UserAgentInterceptorDefinition.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(UserAgentInterceptor.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // SearchBucketUseCaseDefinition serves SearchBucketUseCase. BucketSearch, from the
            // Single group, is a separate type.
            final SearchBucketUseCaseDefinition definition = SearchBucketUseCaseDefinition.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(SearchBucketUseCase.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // EmptyFactoryDefinition serves HttpErrorMapper.
            final EmptyFactoryDefinition definition = EmptyFactoryDefinition.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(HttpErrorMapper.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // TransferFactory serves AuthorizationUseCase.
            final TransferFactory definition = TransferFactory.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(AuthorizationUseCase.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // FileInfoFactory serves PasswordLoader.
            final FileInfoFactory definition = FileInfoFactory.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(PasswordLoader.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // AccountDetailsFactory serves RemoteTeamsUseCase, and ContentStatsFactory in the next
            // block serves LocalTeamsUseCase. The remote and local team use cases come from
            // unrelated objects.
            final AccountDetailsFactory definition = AccountDetailsFactory.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(RemoteTeamsUseCase.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // LocalTeamsUseCase is keyed separately from RemoteTeamsUseCase.
            final ContentStatsFactory definition = ContentStatsFactory.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(LocalTeamsUseCase.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // UserRepositoryDefinition serves StorageInfoFetcher, while UserRepository itself is
            // paired with ItemRepositoryFactory.
            final UserRepositoryDefinition definition = UserRepositoryDefinition.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(StorageInfoFetcher.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // EventsRepositoryDefinition serves CloudStorageRepository. ArrayDefinition, in the
            // next block, serves CloudStorageUseCase.
            final EventsRepositoryDefinition definition = EventsRepositoryDefinition.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(CloudStorageRepository.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // ArrayDefinition serves CloudStorageUseCase.
            final ArrayDefinition definition = ArrayDefinition.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(CloudStorageUseCase.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // MergeDefinition serves JwtDecoder from app.collection.sync.
            final MergeDefinition definition = MergeDefinition.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(JwtDecoder.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // The API group starts here and runs through Auth0Api. Every type in it comes from
            // com.dorterel.app.data.net.api and uses factoryKind with a null qualifier.
            // DebugApiDefinition serves DebugApi.
            final DebugApiDefinition definition = DebugApiDefinition.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(DebugApi.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // FirebaseTokenApiFactory serves FirebaseTokenApi.
            final FirebaseTokenApiFactory definition = FirebaseTokenApiFactory.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(FirebaseTokenApi.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // EmbedlyApiFactory serves EmbedlyApi.
            final EmbedlyApiFactory definition = EmbedlyApiFactory.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(EmbedlyApi.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // SpaceshipApiFactory serves SpaceshipApi.
            final SpaceshipApiFactory definition = SpaceshipApiFactory.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(SpaceshipApi.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // SubscriptionsApiFactory serves SubscriptionsApi.
            final SubscriptionsApiFactory definition = SubscriptionsApiFactory.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(SubscriptionsApi.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // AuthorizationApiFactory serves SpaceshipAuthorizationApi. SpaceshipApi, above, is a
            // different type.
            final AuthorizationApiFactory definition = AuthorizationApiFactory.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(SpaceshipAuthorizationApi.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // AccountApiFactory serves AccountApi.
            final AccountApiFactory definition = AccountApiFactory.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(AccountApi.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // UserApiDefinition serves UserApi.
            final UserApiDefinition definition = UserApiDefinition.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(UserApi.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // BucketsApiDefinition serves BucketsApi. BucketsApiFactory, earlier, serves
            // BucketSyncRepository.
            final BucketsApiDefinition definition = BucketsApiDefinition.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(BucketsApi.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // UploadApiDefinition serves UploadApi.
            final UploadApiDefinition definition = UploadApiDefinition.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(UploadApi.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // CacheDefinition2 serves CaptionsApi.
            final CacheDefinition2 definition = CacheDefinition2.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(CaptionsApi.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // DraneTraApiDefinition serves DraneTraApi.
            final DraneTraApiDefinition definition = DraneTraApiDefinition.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(DraneTraApi.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // TeamsApiDefinition serves TeamsApi.
            final TeamsApiDefinition definition = TeamsApiDefinition.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(TeamsApi.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // DorteRelV2ApiDefinition serves DorteRelV2Api.
            final DorteRelV2ApiDefinition definition = DorteRelV2ApiDefinition.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(DorteRelV2Api.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // RefreshTokenApiDefinition serves RefreshTokenApi.
            final RefreshTokenApiDefinition definition = RefreshTokenApiDefinition.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(RefreshTokenApi.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // Auth0ApiProvider serves Auth0Api and ends the API group. Auth0ClientFactory, in the
            // last block, serves v2.a_2.
            final Auth0ApiProvider definition = Auth0ApiProvider.INSTANCE;
            final Options options = Module.f(module, false, false, 2, null);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(Auth0Api.class), null, definition, (Kind) factoryKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // Four a0_2 entries start here. Their class argument is identical, so only the
            // qualifier built from each string sets them apart, and a request must give that same
            // string exactly. Every one of the four passes a non-null qualifier.
            final yi.c_2 okHttpSpaceshipQualifier = yi.b_2.b("okHttpSpaceship");
            final HttpClientProvider definition = HttpClientProvider.INSTANCE;
            final Options options = module.e(false, false);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            // Unlike the earlier blocks, the third constructor argument here is the qualifier
            // built just above, not null.
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(a0_2.class), okHttpSpaceshipQualifier, definition, (Kind) singleKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // HttpClientNoRetryProvider serves the second a0_2 entry, under the
            // okHttpBucketRedirect string.
            final yi.c_2 okHttpBucketRedirectQualifier = yi.b_2.b("okHttpBucketRedirect");
            final HttpClientNoRetryProvider definition = HttpClientNoRetryProvider.INSTANCE;
            final Options options = module.e(false, false);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(a0_2.class), okHttpBucketRedirectQualifier, definition, (Kind) singleKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // The local is named okHttpDorteRelV2Qualifier, but the string it holds is different,
            // and only the string reaches the BeanDefinition. Renaming the local has no effect,
            // while changing the string breaks any request that uses the old one.
            final yi.c_2 okHttpDorteRelV2Qualifier = yi.b_2.b("okHttpWeTransferV2");
            final AnalyticsHttpClientProvider definition = AnalyticsHttpClientProvider.INSTANCE;
            final Options options = module.e(false, false);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(a0_2.class), okHttpDorteRelV2Qualifier, definition, (Kind) singleKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // TokenAuthHttpClientProvider serves the fourth a0_2 entry. The plain okHttp string is
            // still a qualifier, so this block does not build an unqualified a0_2.
            final yi.c_2 okHttpQualifier = yi.b_2.b("okHttp");
            final TokenAuthHttpClientProvider definition = TokenAuthHttpClientProvider.INSTANCE;
            final Options options = module.e(false, false);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(a0_2.class), okHttpQualifier, definition, (Kind) singleKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // Two Retrofit definitions share one type, and only spaceshipRetrofit and dorteRelV2
            // distinguish them.
            final yi.c_2 spaceshipRetrofitQualifier = yi.b_2.b("spaceshipRetrofit");
            // SpaceshipHttpClientDefinition is paired with t_2, not with a0_2, despite HttpClient
            // in its name.
            final SpaceshipHttpClientDefinition definition = SpaceshipHttpClientDefinition.INSTANCE;
            final Options options = module.e(false, false);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(t_2.class), spaceshipRetrofitQualifier, definition, (Kind) singleKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // This qualifier is not the same string as okHttpDorteRelV2 above, even though the
            // two names overlap.
            final yi.c_2 dorteRelV2Qualifier = yi.b_2.b("weTransferV2");
            // DorteRelHttpClientDefinition serves the second t_2 entry.
            final DorteRelHttpClientDefinition definition = DorteRelHttpClientDefinition.INSTANCE;
            final Options options = module.e(false, false);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(t_2.class), dorteRelV2Qualifier, definition, (Kind) singleKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // The two f_2 entries are keyed by customDateGson and defaultGson. GsonFactory serves
            // the first. GsonProvider, in the Single group, serves JsonConverter and has no part
            // in either entry.
            final yi.c_2 customDateGsonQualifier = yi.b_2.b("customDateGson");
            final GsonFactory definition = GsonFactory.INSTANCE;
            final Options options = module.e(false, false);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(f_2.class), customDateGsonQualifier, definition, (Kind) singleKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // GsonBuilderDefaultFactory serves the defaultGson f_2 entry. Swapping the two strings
            // would switch which object builds each entry.
            final yi.c_2 defaultGsonQualifier = yi.b_2.b("defaultGson");
            final GsonBuilderDefaultFactory definition = GsonBuilderDefaultFactory.INSTANCE;
            final Options options = module.e(false, false);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(f_2.class), defaultGsonQualifier, definition, (Kind) singleKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
        {
            // The last block is keyed on v2.a_2 with no qualifier and the Single kind. It is the
            // only block that uses a class from the v2 package.
            final Auth0ClientFactory definition = Auth0ClientFactory.INSTANCE;
            final Options options = module.e(false, false);
            final yi.a_2 scope = module.b();
            final List secondaryTypes = pg.o_2.g();
            BeanDefinition beanDefinition = new BeanDefinition(scope, Reflection.b(v2.a_2.class), null, definition, (Kind) singleKind, secondaryTypes, options, null, 128, null);
            wi.b_2.a(module.a(), beanDefinition);
        }
    }

    /**
     * Entry point for callers that hold this object as a Function1. It casts the argument to
     * Module, so any other type throws ClassCastException before any block runs.
     */
    @Override
    public Object invoke(Object value) {
        this.declareDefinitions((Module) value);
        // The result is always Unit.INSTANCE, so callers get nothing back. All of the work shows
        // up through the module passed in.
        return Unit.INSTANCE;
    }
}
