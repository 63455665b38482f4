/*
 * Data access contract for profile entries: list the entries under a parent UUID, insert one,
 * rename one by id, and replace an entry's tag names.
 */
package unnamed;

import java.util.List;
import java.util.UUID;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * getProfiles and updateTags deliver their results through the Continuation argument.
 */
public interface ProfileDao {
    Object getProfiles(UUID parentId,
                       Continuation<? super List<ProfileEntry>> result);

    /**
     * insert and updateName take no Continuation and return nothing.
     */
    void insert(final ProfileEntry profile);

    Object updateTags(UUID uuid, List<String> tagNames,
                      Continuation<? super Unit> result);

    void updateName(UUID id, String name);
}
