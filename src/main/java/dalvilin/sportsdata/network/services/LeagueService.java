package dalvilin.sportsdata.network.services;

import java.util.List;

import dalvilin.sportsdata.data.NewsItem;
import dalvilin.sportsdata.data.StandingsItem;
import dalvilin.sportsdata.model.Game;
import dalvilin.sportsdata.model.League;
import dalvilin.sportsdata.model.SoccerLeaderStat;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Java, so that callers may hold the leaders call as Call<List<..>> or Call<MutableList<..>>.
 */
public interface LeagueService {

  // Every league the app offers, for this app id, version and build.
  @GET("leagues")
  Call<List<League>> getLeagues(@Query("appId") String appID, @Query("appVersion") String appVersion,
      @Query("appBuild") int appBuild);

  // The season's games of one league, newest first.
  @GET("leagues/{leagueId}/games")
  Call<List<Game>> getLeagueGames(@Path("leagueId") int leagueId);

  // The standings of one league, rows grouped by division.
  @GET("leagues/{leagueId}/standings")
  Call<List<StandingsItem>> getStandings(@Path("leagueId") int leagueId);

  // The league's top players; statType 1 goals, 2 assists.
  @GET("leagues/{leagueId}/leaders")
  Call<List<SoccerLeaderStat>> getSoccerLeagueLeaders(@Path("leagueId") int leagueId,
      @Query("statType") int statType);

  // League news older than the given item, newest first.
  @GET("leagues/{leagueId}/news")
  Call<List<NewsItem>> getLeaguesNewsBeforeItem(@Path("leagueId") String leagueID,
      @Query("before") long beforeItemId);

  // League news newer than the given item (0: the latest page), newest first.
  @GET("leagues/{leagueId}/news")
  Call<List<NewsItem>> getLeaguesNewsAfterItem(@Path("leagueId") String leagueID,
      @Query("after") long afterItemId);
}
