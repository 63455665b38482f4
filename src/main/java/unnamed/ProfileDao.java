package unnamed;

import java.util.List;
import java.util.UUID;

import kotlin.Unit;

/**
 * getProfiles and updateTags deliver their results through the Completion argument.
 */
public interface ProfileDao {
    Object getProfiles(UUID parentId,
                       Completion<? super List<ProfileEntry>> result);

    void insert(final ProfileEntry profile);

    Object updateTags(UUID uuid, List<String> tagNames,
                      Completion<? super Unit> result);

    void updateName(UUID id, String name);
}
