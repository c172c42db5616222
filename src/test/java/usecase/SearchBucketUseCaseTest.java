package usecase;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import app.bucket.state.SearchState;
import com.dorterel.app.domain.model.BucketItem;
import com.dorterel.app.live.AppHost;
import com.dorterel.app.live.AppTestBase;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

/**
 * Buckets created as the bucket screen creates them are found by any part of their name. Room
 * refuses the main thread, so the calls run on the IO dispatcher as the view models' do.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchBucketUseCaseTest extends AppTestBase {

    @Test
    public void searchListsExactlyTheBucketsWhoseNameHoldsTheText() throws Exception {
        Koin koin = GlobalContext.INSTANCE.get();
        CreateNewBucketUseCase create = koin.get(Reflection.getOrCreateKotlinClass(CreateNewBucketUseCase.class), null, null);
        SearchBucketUseCase search = koin.get(Reflection.getOrCreateKotlinClass(SearchBucketUseCase.class), null, null);
        for (String name : new String[] {"Summer trip", "Tripod shots", "Recipes"}) {
            BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) -> create.createPrivateBucket(name, "", continuation));
        }

        assertEquals(List.of("Summer trip", "Tripod shots"), names(search, "trip"));
        assertEquals(List.of(), names(search, "holiday"));
    }

    private static List<String> names(SearchBucketUseCase search, String text) throws Exception {
        SearchState.FetchedFromSearch state = (SearchState.FetchedFromSearch) BuildersKt.runBlocking(Dispatchers.getIO(),
                (scope, continuation) -> search.searchBucketsBy(text, continuation));
        List<String> names = new ArrayList<>();
        for (BucketItem bucket : state.getBuckets()) {
            names.add(bucket.getName());
        }
        names.sort(null);
        return names;
    }
}
