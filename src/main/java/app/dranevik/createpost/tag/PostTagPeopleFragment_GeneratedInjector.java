/*
 * Declares the injection hook through which PostTagPeopleFragment receives its injected members.
 */
package app.dranevik.createpost.tag;

public interface PostTagPeopleFragment_GeneratedInjector {
  void injectPostTagPeopleFragment(PostTagPeopleFragment postTagPeopleFragment);
}
