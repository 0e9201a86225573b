/*
 * Builds and holds one DAO for each of nine entity tables on one shared database, so callers reach
 * every table through a single session object. The constructor takes a config per DAO class from
 * the supplied map, clones it, gives the copy this session's identity scope type, and builds the
 * DAO from that copy. Each DAO is then registered under its entity class, which lets the base
 * session pick the right DAO from an entity's class. The DAOs and configs are final and created
 * once, so the getters always return the same instances, and clear() empties the identity caches
 * of all nine configs together.
 */
package com.dravano.schoolsns.greendao;

import com.dravano.schoolsns.db.MessageEntity;
import com.dravano.schoolsns.db.PostStateEntity;
import com.dravano.schoolsns.db.ReleasePostEntity;
import com.dravano.schoolsns.db.SearchCityEntity;
import com.dravano.schoolsns.db.SearchTopicEntity;
import com.dravano.schoolsns.db.SearchUserEntity;
import com.dravano.schoolsns.db.SessionEntity;
import com.dravano.schoolsns.db.UserEntity;
import com.dravano.schoolsns.model.UserDBModel;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Master of DAO: knows all DAOs.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * One config per DAO, each a private copy owned by this session; clear() reaches the identity
     * caches through these fields.
     */
    private final DaoConfig userDBModelDaoConfig;
    private final DaoConfig sessionEntityDaoConfig;
    private final DaoConfig userEntityDaoConfig;
    private final DaoConfig postStateEntityDaoConfig;
    private final DaoConfig searchUserEntityDaoConfig;
    private final DaoConfig searchCityEntityDaoConfig;
    private final DaoConfig messageEntityDaoConfig;
    private final DaoConfig releasePostEntityDaoConfig;
    private final DaoConfig searchTopicEntityDaoConfig;

    /**
     * Built in the constructor and never replaced, so every getter call returns the same DAO for
     * the life of the session.
     */
    private final UserDBModelDao userDBModelDao;
    private final SessionEntityDao sessionEntityDao;
    private final UserEntityDao userEntityDao;
    private final PostStateEntityDao postStateEntityDao;
    private final SearchUserEntityDao searchUserEntityDao;
    private final SearchCityEntityDao searchCityEntityDao;
    private final MessageEntityDao messageEntityDao;
    private final ReleasePostEntityDao releasePostEntityDao;
    private final SearchTopicEntityDao searchTopicEntityDao;

    /**
     * daoConfigMap must hold an entry for each of the nine DAO classes; a missing entry makes get
     * return null, and the chained clone() then throws NullPointerException before any DAO is
     * built.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning first means initIdentityScope sets the scope on this session's copy, not on the
        // map entry that other sessions built from the same map may share.
        userDBModelDaoConfig = daoConfigMap.get(UserDBModelDao.class).clone();
        userDBModelDaoConfig.initIdentityScope(type);

        sessionEntityDaoConfig = daoConfigMap.get(SessionEntityDao.class).clone();
        sessionEntityDaoConfig.initIdentityScope(type);

        userEntityDaoConfig = daoConfigMap.get(UserEntityDao.class).clone();
        userEntityDaoConfig.initIdentityScope(type);

        postStateEntityDaoConfig = daoConfigMap.get(PostStateEntityDao.class).clone();
        postStateEntityDaoConfig.initIdentityScope(type);

        searchUserEntityDaoConfig = daoConfigMap.get(SearchUserEntityDao.class).clone();
        searchUserEntityDaoConfig.initIdentityScope(type);

        searchCityEntityDaoConfig = daoConfigMap.get(SearchCityEntityDao.class).clone();
        searchCityEntityDaoConfig.initIdentityScope(type);

        messageEntityDaoConfig = daoConfigMap.get(MessageEntityDao.class).clone();
        messageEntityDaoConfig.initIdentityScope(type);

        releasePostEntityDaoConfig = daoConfigMap.get(ReleasePostEntityDao.class).clone();
        releasePostEntityDaoConfig.initIdentityScope(type);

        searchTopicEntityDaoConfig = daoConfigMap.get(SearchTopicEntityDao.class).clone();
        searchTopicEntityDaoConfig.initIdentityScope(type);

        // DAOs are created only after every config has its identity scope set, and each receives
        // this session as its owner.
        userDBModelDao = new UserDBModelDao(userDBModelDaoConfig, this);
        sessionEntityDao = new SessionEntityDao(sessionEntityDaoConfig, this);
        userEntityDao = new UserEntityDao(userEntityDaoConfig, this);
        postStateEntityDao = new PostStateEntityDao(postStateEntityDaoConfig, this);
        searchUserEntityDao = new SearchUserEntityDao(searchUserEntityDaoConfig, this);
        searchCityEntityDao = new SearchCityEntityDao(searchCityEntityDaoConfig, this);
        messageEntityDao = new MessageEntityDao(messageEntityDaoConfig, this);
        releasePostEntityDao = new ReleasePostEntityDao(releasePostEntityDaoConfig, this);
        searchTopicEntityDao = new SearchTopicEntityDao(searchTopicEntityDaoConfig, this);

        // Keys are entity classes, not DAO classes: UserDBModel comes from the model package while
        // the other eight come from db.
        registerDao(UserDBModel.class, userDBModelDao);
        registerDao(SessionEntity.class, sessionEntityDao);
        registerDao(UserEntity.class, userEntityDao);
        registerDao(PostStateEntity.class, postStateEntityDao);
        registerDao(SearchUserEntity.class, searchUserEntityDao);
        registerDao(SearchCityEntity.class, searchCityEntityDao);
        registerDao(MessageEntity.class, messageEntityDao);
        registerDao(ReleasePostEntity.class, releasePostEntityDao);
        registerDao(SearchTopicEntity.class, searchTopicEntityDao);
    }
    
    /**
     * Empties each config's identity scope, so later loads build new entity objects instead of
     * handing back cached ones; entity objects callers already hold are not touched.
     */
    public void clear() {
        userDBModelDaoConfig.clearIdentityScope();
        sessionEntityDaoConfig.clearIdentityScope();
        userEntityDaoConfig.clearIdentityScope();
        postStateEntityDaoConfig.clearIdentityScope();
        searchUserEntityDaoConfig.clearIdentityScope();
        searchCityEntityDaoConfig.clearIdentityScope();
        messageEntityDaoConfig.clearIdentityScope();
        releasePostEntityDaoConfig.clearIdentityScope();
        searchTopicEntityDaoConfig.clearIdentityScope();
    }

    /**
     * Plain accessor; the same pattern holds for the eight getters below.
     */
    public UserDBModelDao getUserDBModelDao() {
        return userDBModelDao;
    }

    public SessionEntityDao getSessionEntityDao() {
        return sessionEntityDao;
    }

    public UserEntityDao getUserEntityDao() {
        return userEntityDao;
    }

    public PostStateEntityDao getPostStateEntityDao() {
        return postStateEntityDao;
    }

    public SearchUserEntityDao getSearchUserEntityDao() {
        return searchUserEntityDao;
    }

    public SearchCityEntityDao getSearchCityEntityDao() {
        return searchCityEntityDao;
    }

    public MessageEntityDao getMessageEntityDao() {
        return messageEntityDao;
    }

    public ReleasePostEntityDao getReleasePostEntityDao() {
        return releasePostEntityDao;
    }

    public SearchTopicEntityDao getSearchTopicEntityDao() {
        return searchTopicEntityDao;
    }

}
