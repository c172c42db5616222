/*
 * Builds a ContentUserRepository, exposed as a LinkRepository, from the FileContentUserDao and
 * WebContentUserDao bound in the same Koin scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.repository.LinkRepository;

import app.bucket.repository.ContentUserRepository;

import app.bucket.dao.FileContentUserDao;
import app.bucket.dao.WebContentUserDao;

import org.koin.core.scope.Scope;

final class BucketCacheFactory extends Lambda<LinkRepository> implements Function2<Scope, xi.a_2, LinkRepository> {
    public static final BucketCacheFactory INSTANCE = new BucketCacheFactory();

    BucketCacheFactory() {
        super(2);
    }

    @Override
    public final LinkRepository invoke(Scope scope, xi.a_2 parametersHolder) {
        // Both arguments must be non-null; the parameter holder is checked but never read.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Java evaluates the arguments left to right, so a missing FileContentUserDao binding
        // makes Koin throw before WebContentUserDao is looked up, and no repository is built.
        return new ContentUserRepository((FileContentUserDao) scope.get(Reflection.getOrCreateKotlinClass(FileContentUserDao.class), null, null), (WebContentUserDao) scope.get(Reflection.getOrCreateKotlinClass(WebContentUserDao.class), null, null));
    }
}
