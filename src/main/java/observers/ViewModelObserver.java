/*
 * Routes each value handed to accept(Object) to one of thirty targets fixed at construction: every
 * constructor stores its argument in viewModel together with its own kind number, and accept
 * switches on kind to pick the matching handler. Most targets are view models fed a repository
 * State, which the handler sorts into InProgress, Completed, Cached or Failed and turns into a
 * call on the view model's loading, response, error or failure field. Several Completed branches
 * first write the received data through a repository before passing the reply on. Cached branches
 * rewrap stored data in a new CommonResponse, so response sees one shape either way. The remaining
 * kinds forward the value unchanged (event listener, event item, blocked count) or ignore it and
 * show a fixed message (the fragment).
 */
package observers;

import android.view.Gravity;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.hubilo.iseu2022.R;
import com.hubilo.models.analytics.AnalyticsRequest;
import com.hubilo.models.chat.SetReactionResponse;
import com.hubilo.models.common.CommonResponse;
import com.hubilo.models.common.Success;
import com.hubilo.models.common.SuccessArray;
import com.hubilo.models.event_list.EventListItem;
import com.hubilo.models.eventbanner.EventBannerResponse;
import com.hubilo.models.lounge.LoungeResponse;
import com.hubilo.models.meeting.MeetingResponse;
import com.hubilo.models.people.RecommendationResponse;
import com.hubilo.models.profile.BriefcaseFileResponse;
import com.hubilo.models.session.SessionResponse;
import com.hubilo.models.statecall.StateCallResponse;
import com.hubilo.models.virtualBooth.CreateQnAQuestionResponse;
import com.hubilo.models.virtualBooth.ExhibitorDetailResponse;
import com.hubilo.models.virtualBooth.ExhibitorListResponse;
import com.hubilo.models.virtualBooth.ExhibitorTeamMemberResponse;
import com.hubilo.viewmodels.analytics.AnalyticsViewModel;
import com.hubilo.viewmodels.chat.DeleteChatViewModel;
import com.hubilo.viewmodels.chat.SetReactionViewModel;
import com.hubilo.viewmodels.contest.CreateContestViewModel;
import com.hubilo.viewmodels.event_list.EventListViewModel;
import com.hubilo.viewmodels.eventbanner.EventBannerViewModel;
import com.hubilo.viewmodels.exhibitor.CreateQnAQuestionsViewModel;
import com.hubilo.viewmodels.exhibitor.DeleteQnAQuestionsViewModel;
import com.hubilo.viewmodels.exhibitor.ExhibitorListViewModel;
import com.hubilo.viewmodels.exhibitor.ExhibitorProfileViewModel;
import com.hubilo.viewmodels.exhibitor.ExhibitorRatingViewModel;
import com.hubilo.viewmodels.exhibitor.ExhibitorTeamMemberViewModel;
import com.hubilo.viewmodels.exhibitor.SubmitQnAAnswersViewModel;
import com.hubilo.viewmodels.feed.FeedPostViewModel;
import com.hubilo.viewmodels.image.SignedUrlViewModel;
import com.hubilo.viewmodels.lounge.LoungeViewModel;
import com.hubilo.viewmodels.meeting.MeetingsViewModel;
import com.hubilo.viewmodels.navigation.NavigationCallViewModel;
import com.hubilo.viewmodels.notification.NotificationMarkReadViewModel;
import com.hubilo.viewmodels.people.RecommendationViewModel;
import com.hubilo.viewmodels.profile.BriefcaseFilesViewModel;
import com.hubilo.viewmodels.room.RoomViewModel;
import com.hubilo.viewmodels.session.SessionDetailViewModel;
import com.hubilo.viewmodels.session.SessionViewModel;
import com.hubilo.viewmodels.speaker.SpeakerViewModel;
import com.hubilo.viewmodels.statecall.StateCallViewModel;
import com.hubilo.viewmodels.survey.SurveyQuestionsViewModel;
import com.hubilo.viewmodels.user.BlockedUsersViewModel;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;

import java.util.Objects;

import events.EventListener;
import image.SignedUrlRepository;
import profile.BriefcaseFilesRepository;
import repository.AnalyticsRepository;
import repository.CreateContestRepository;
import repository.CreateQnAQuestionsRepository;
import repository.DeleteChatRepository;
import repository.DeleteQnAQuestionsRepository;
import repository.EventBannerRepository;
import repository.ExhibitorRatingRepository;
import repository.ExhibitorTeamMemberRepository;
import repository.RecommendationRepository;
import repository.FeedPostRepository;
import repository.SessionDetailRepository;
import repository.SessionRepository;
import repository.SetReactionRepository;
import repository.RoomRepository;
import repository.SpeakerRepository;
import repository.LoungeRepository;
import repository.StateCallRepository;
import repository.SubmitQnAAnswersRepository;
import repository.MeetingsRepository;
import repository.SurveyQuestionsRepository;
import repository.ExhibitorListRepository;
import repository.NavigationCallRepository;
import repository.ExhibitorProfileRepository;
import repository.NotificationMarkReadRepository;
import utils.MessageUtils;

public final class ViewModelObserver implements fh.c_2 {
    // Selects which handler accept() runs for the stored target.
    public final int kind;
    /**
     * Target of every accept call, set once with kind and never reassigned. Each constructor pairs
     * exactly one parameter type with one kind value, so the runtime type here always matches
     * kind. accept relies on that by casting this field without any instanceof check.
     */
    public final Object viewModel;

    /**
     * Kind 29 has no case label in accept; it is reached through default. No constructor sets a
     * kind outside 0 to 29, and 0 to 28 all have their own cases, so default serves this target
     * alone and casts the value to Integer.
     */
    public ViewModelObserver(BlockedUsersViewModel blockedUsersViewModel) {
        this.kind = 29;
        this.viewModel = blockedUsersViewModel;
    }

    /**
     * Kind 28 is delegated to handleSurveyState, which casts the value to
     * SurveyQuestionsRepository.State; a non-null value of another type fails there with
     * ClassCastException.
     */
    public ViewModelObserver(SurveyQuestionsViewModel surveyQuestionsViewModel) {
        this.kind = 28;
        this.viewModel = surveyQuestionsViewModel;
    }

    /**
     * Kind 27 goes to handleStateCallState, the handler that, for an error-free Completed state,
     * calls the dao's deleteStateCall before passing the new data to insertStateCall.
     */
    public ViewModelObserver(StateCallViewModel stateCallViewModel) {
        this.kind = 27;
        this.viewModel = stateCallViewModel;
    }

    /**
     * Kind 26 goes to handleSpeakerState, where a Failed state is the one failure in this class
     * whose stack trace is printed.
     */
    public ViewModelObserver(SpeakerViewModel speakerViewModel) {
        this.kind = 26;
        this.viewModel = speakerViewModel;
    }

    /**
     * Kind 25: the Completed branch first hands the extracted session data to onSessionResponse
     * and then the full reply to response.
     */
    public ViewModelObserver(SessionViewModel sessionViewModel) {
        this.kind = 25;
        this.viewModel = sessionViewModel;
    }

    /**
     * Kind 24 handles session detail states; Completed passes the reply straight through and
     * Cached rewraps stored data, with nothing written to any repository.
     */
    public ViewModelObserver(SessionDetailViewModel sessionDetailViewModel) {
        this.kind = 24;
        this.viewModel = sessionDetailViewModel;
    }

    /**
     * Kind 23 maps room states onto loading, response and error; any state other than InProgress,
     * Completed or Failed is dropped.
     */
    public ViewModelObserver(RoomViewModel roomViewModel) {
        this.kind = 23;
        this.viewModel = roomViewModel;
    }

    /**
     * Kind 22 passes only the success data of a Completed briefcase state to response, not the
     * whole reply, so observers of that field see the data or null.
     */
    public ViewModelObserver(BriefcaseFilesViewModel briefcaseFilesViewModel) {
        this.kind = 22;
        this.viewModel = briefcaseFilesViewModel;
    }

    /**
     * Kind 21 writes error-free recommendation data through the repository's dao before passing
     * the reply on.
     */
    public ViewModelObserver(RecommendationViewModel recommendationViewModel) {
        this.kind = 21;
        this.viewModel = recommendationViewModel;
    }

    /**
     * Kind 20 forwards the whole Completed reply for notification mark-read states, error part
     * included.
     */
    public ViewModelObserver(NotificationMarkReadViewModel notificationMarkReadViewModel) {
        this.kind = 20;
        this.viewModel = notificationMarkReadViewModel;
    }

    /**
     * Kind 19 tests only InProgress, Cached and Failed navigation states, and its Failed branch
     * sets failure rather than building an Error.
     */
    public ViewModelObserver(NavigationCallViewModel navigationCallViewModel) {
        this.kind = 19;
        this.viewModel = navigationCallViewModel;
    }

    /**
     * Kind 18 stores error-free meeting data through the dao; its Failed branch casts straight to
     * HttpException inside a try instead of testing the type first.
     */
    public ViewModelObserver(MeetingsViewModel meetingsViewModel) {
        this.kind = 18;
        this.viewModel = meetingsViewModel;
    }

    /**
     * Kind 17 stores error-free lounge data through the dao before passing the reply on.
     */
    public ViewModelObserver(LoungeViewModel loungeViewModel) {
        this.kind = 17;
        this.viewModel = loungeViewModel;
    }

    /**
     * Kind 16 forwards the whole Completed signed-URL reply to response.
     */
    public ViewModelObserver(SignedUrlViewModel signedUrlViewModel) {
        this.kind = 16;
        this.viewModel = signedUrlViewModel;
    }

    /**
     * Kind 15 forwards the whole Completed feed post reply to response.
     */
    public ViewModelObserver(FeedPostViewModel feedPostViewModel) {
        this.kind = 15;
        this.viewModel = feedPostViewModel;
    }

    /**
     * Kind 14 reports a failed answer submission only through failure, with no Error object built.
     */
    public ViewModelObserver(SubmitQnAAnswersViewModel submitQnAAnswersViewModel) {
        this.kind = 14;
        this.viewModel = submitQnAAnswersViewModel;
    }

    /**
     * Kind 13 stores error-free team member data through the dao and reports failure through
     * failure rather than error.
     */
    public ViewModelObserver(ExhibitorTeamMemberViewModel exhibitorTeamMemberViewModel) {
        this.kind = 13;
        this.viewModel = exhibitorTeamMemberViewModel;
    }

    /**
     * Kind 12 does no sorting in this class; the whole state goes to the view model's own
     * handleState.
     */
    public ViewModelObserver(ExhibitorRatingViewModel exhibitorRatingViewModel) {
        this.kind = 12;
        this.viewModel = exhibitorRatingViewModel;
    }

    /**
     * Kind 11 stores error-free exhibitor detail data through the dao and reports failure through
     * failure.
     */
    public ViewModelObserver(ExhibitorProfileViewModel exhibitorProfileViewModel) {
        this.kind = 11;
        this.viewModel = exhibitorProfileViewModel;
    }

    /**
     * Kind 10 stores error-free exhibitor list data through the view model's own
     * storeExhibitorList rather than a direct dao call.
     */
    public ViewModelObserver(ExhibitorListViewModel exhibitorListViewModel) {
        this.kind = 10;
        this.viewModel = exhibitorListViewModel;
    }

    /**
     * Kind 9 reports deletion failures only through failure and has no Cached branch.
     */
    public ViewModelObserver(DeleteQnAQuestionsViewModel deleteQnAQuestionsViewModel) {
        this.kind = 9;
        this.viewModel = deleteQnAQuestionsViewModel;
    }

    /**
     * Kind 8 stores an error-free created question through the dao and reports failure through
     * failure.
     */
    public ViewModelObserver(CreateQnAQuestionsViewModel createQnAQuestionsViewModel) {
        this.kind = 8;
        this.viewModel = createQnAQuestionsViewModel;
    }

    /**
     * Kind 7 stores error-free banner data through the dao before passing the reply on.
     */
    public ViewModelObserver(EventBannerViewModel eventBannerViewModel) {
        this.kind = 7;
        this.viewModel = eventBannerViewModel;
    }

    /**
     * Kind 6 expects an EventListItem rather than a repository state and hands it to eventItem
     * unchanged.
     */
    public ViewModelObserver(EventListViewModel eventListViewModel) {
        this.kind = 6;
        this.viewModel = eventListViewModel;
    }

    /**
     * Kind 5 forwards the whole Completed contest reply to response.
     */
    public ViewModelObserver(CreateContestViewModel createContestViewModel) {
        this.kind = 5;
        this.viewModel = createContestViewModel;
    }

    /**
     * Kind 4 passes only the SuccessArray data of a Completed reaction state to response.
     */
    public ViewModelObserver(SetReactionViewModel setReactionViewModel) {
        this.kind = 4;
        this.viewModel = setReactionViewModel;
    }

    /**
     * Kind 3 passes only the success data of a Completed delete-chat state to response.
     */
    public ViewModelObserver(DeleteChatViewModel deleteChatViewModel) {
        this.kind = 3;
        this.viewModel = deleteChatViewModel;
    }

    /**
     * Kind 2 passes only the success data of a Completed analytics state to response.
     */
    public ViewModelObserver(AnalyticsViewModel analyticsViewModel) {
        this.kind = 2;
        this.viewModel = analyticsViewModel;
    }

    /**
     * Kind 1 forwards any value to onEvent without casting it.
     */
    public ViewModelObserver(EventListener eventListener) {
        this.kind = 1;
        this.viewModel = eventListener;
    }

    /**
     * Kind 0 ignores the value entirely; every call shows the same message over the fragment's
     * activity.
     */
    public ViewModelObserver(ErrorToastFragment fragment) {
        this.kind = 0;
        this.viewModel = fragment;
    }

    /**
     * Handles kind 26. InProgress hands TRUE to loading, Completed hands its reply to response,
     * and Failed is turned into a new Error for the error field. A speaker state of any other
     * subtype falls through all three tests and changes nothing.
     */
    private final void handleSpeakerState(Object obj) {
        SpeakerViewModel speakerViewModel = (SpeakerViewModel) this.viewModel;
        SpeakerRepository.State state = (SpeakerRepository.State) obj;
        androidx.databinding.b_2.A(speakerViewModel, "this$0");
        androidx.databinding.b_2.r(state, "it");
        if (state instanceof SpeakerRepository.State.InProgress) {
            speakerViewModel.loading.k(Boolean.TRUE);
        } else if (state instanceof SpeakerRepository.State.Completed) {
            // The whole reply goes to response, error part included, so observers of that field
            // must check it themselves.
            speakerViewModel.response.k(((SpeakerRepository.State.Completed) state).response);
        } else if (state instanceof SpeakerRepository.State.Failed) {
            com.hubilo.models.error.Error error = new com.hubilo.models.error.Error();
            SpeakerRepository.State.Failed failed = (SpeakerRepository.State.Failed) state;
            // Only this handler prints the failure's stack trace before converting it, and the
            // print happens even when the throwable turns out to be neither an HttpException nor
            // an Exception.
            failed.throwable.printStackTrace();
            Throwable throwable = failed.throwable;
            // The HTTP test must come before the Exception test: HttpException is itself an
            // Exception, so with the branches swapped every HTTP failure would lose its status
            // code.
            if (throwable instanceof HttpException) {
                // The numeric status becomes text, so a 404 reply gives code "404", with the
                // message taken from the same exception's message field.
                error.setCode(String.valueOf(((HttpException) throwable).code));
                error.setMessage(((HttpException) failed.throwable).message);
            } else if (throwable instanceof Exception) {
                // A non-HTTP exception has no status, so code is the empty string and the message
                // is getMessage(), which may be null.
                error.setCode("");
                error.setMessage(failed.throwable.getMessage());
            }
            // The Error is sent even when neither branch matched, as for a java.lang.Error or a
            // null throwable, in which case its code and message were never set.
            speakerViewModel.error.k(error);
        }
    }

    /**
     * Handles kind 27. An error-free Completed state replaces the stored state: it subscribes to
     * the dao's deleteStateCall query, then passes the new data to insertStateCall. Every
     * Completed reply, with or without an error, is then handed to response. Cached data is
     * rewrapped as a CommonResponse, and Failed becomes an Error as in the speaker handler,
     * without the stack trace print.
     */
    private final void handleStateCallState(Object obj) {
        StateCallViewModel stateCallViewModel = (StateCallViewModel) this.viewModel;
        StateCallRepository.State state = (StateCallRepository.State) obj;
        androidx.databinding.b_2.A(stateCallViewModel, "this$0");
        androidx.databinding.b_2.r(state, "it");
        if (state instanceof StateCallRepository.State.InProgress) {
            stateCallViewModel.loading.k(Boolean.TRUE);
        } else if (state instanceof StateCallRepository.State.Completed) {
            StateCallRepository.State.Completed completed = (StateCallRepository.State.Completed) state;
            // A reply carrying an error skips both the delete and the insert, so the stored state
            // survives, yet the reply still reaches the response field further down.
            if (completed.response.getError() == null) {
                // Runs the stored-state query on the io scheduler and observes it on the main thread, ignoring the result.
                ch.k_2 single = stateCallViewModel.repository.dao.deleteStateCall();
                ch.j_2 ioScheduler = qh.a_2.a;
                // Both checks throw NullPointerException before anything is subscribed, the
                // scheduler check with the message "scheduler is null".
                Objects.requireNonNull(single);
                Objects.requireNonNull(ioScheduler, "scheduler is null");
                ch.j_2 mainScheduler = dh.a_2.a();
                fh.c_2 onSuccess = Functions.d;
                ih.e_2 observer = new ih.e_2(onSuccess, Functions.e);
                // Any failure while wiring and scheduling the subscription leaves accept as a
                // NullPointerException. One thrown as such passes straight through. Anything else
                // is handed to m8.a_2.z and then wrapped with the message "subscribeActual failed"
                // and the original as cause.
                try {
                    io.reactivex.internal.operators.single.c_2 observeOnObserver =
                            new io.reactivex.internal.operators.single.c_2(observer, mainScheduler);
                    // The inner try covers building the inner observer, onSubscribe, scheduling
                    // and the replace. Its wrapped NullPointerException then meets the outer
                    // NullPointerException catch and is rethrown unchanged. For example, an
                    // IllegalStateException from scheduling is wrapped once, not twice.
                    try {
                        io.reactivex.internal.operators.single.d_2 subscribeOnObserver =
                                new io.reactivex.internal.operators.single.d_2(observeOnObserver, single);
                        observeOnObserver.onSubscribe(subscribeOnObserver);
                        // onSubscribe has already been called on the outer observer with the inner
                        // one before ioScheduler.b is invoked, so the handle b returns can only be
                        // stored afterwards.
                        eh.b_2 disposable = ioScheduler.b(subscribeOnObserver);
                        gh.b_2 task = subscribeOnObserver.i;
                        // DisposableHelper.replace puts the scheduled handle into task without
                        // disposing whatever it held before. The requireNonNull first turns a
                        // missing holder into a NullPointerException that the inner catch rethrows
                        // as is.
                        Objects.requireNonNull(task);
                        DisposableHelper.replace(task, disposable);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable throwable) {
                        m8.a_2.z(throwable);
                        NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                        nullPointerException.initCause(throwable);
                        throw nullPointerException;
                    }
                } catch (NullPointerException e2) {
                    throw e2;
                } catch (Throwable throwable2) {
                    m8.a_2.z(throwable2);
                    NullPointerException nullPointerException2 = new NullPointerException("subscribeActual failed");
                    nullPointerException2.initCause(throwable2);
                    throw nullPointerException2;
                }
                // The insert call is made only after the delete subscription above has been handed
                // to the io scheduler.
                Success<StateCallResponse> success = completed.response.getSuccess();
                androidx.databinding.b_2.p(success != null ? success.getData() : null);
                StateCallRepository stateCallRepository = stateCallViewModel.repository;
                // The data is read from success a second time, so it is null whenever the reply
                // has no success part.
                StateCallResponse data = success != null ? success.getData() : null;
                Objects.requireNonNull(stateCallRepository);
                androidx.databinding.b_2.A(data, "data");
                y0.i_2.a(stateCallRepository.dao.insertStateCall(data).f(qh.a_2.a));
            }
            // Sits outside the error check, so every Completed reply, with or without an error,
            // reaches response.
            stateCallViewModel.response.k(completed.response);
        } else if (state instanceof StateCallRepository.State.Cached) {
            // Cached data is put in a fresh Success inside a fresh CommonResponse, giving
            // observers of response the same shape as a network reply; nothing else is set on
            // either object.
            CommonResponse commonResponse = new CommonResponse();
            Success success2 = new Success();
            success2.setData(((StateCallRepository.State.Cached) state).data);
            commonResponse.setSuccess(success2);
            stateCallViewModel.response.k(commonResponse);
        } else if (state instanceof StateCallRepository.State.Failed) {
            com.hubilo.models.error.Error error = new com.hubilo.models.error.Error();
            // Failed conversion as in the speaker handler: an HTTP status as text plus its
            // message, or an empty code plus getMessage() for any other Exception.
            StateCallRepository.State.Failed failed = (StateCallRepository.State.Failed) state;
            Throwable throwable3 = failed.throwable;
            if (throwable3 instanceof HttpException) {
                error.setCode(String.valueOf(((HttpException) throwable3).code));
                error.setMessage(((HttpException) failed.throwable).message);
            } else if (throwable3 instanceof Exception) {
                error.setCode("");
                error.setMessage(failed.throwable.getMessage());
            }
            // As with the speaker handler, the Error goes out even when the throwable matched
            // neither type and so left it empty.
            stateCallViewModel.error.k(error);
        }
    }

    /**
     * Handles kind 28 with the same three-way mapping as the speaker handler but without printing
     * the stack trace. There is no Cached branch, so any other state subtype is dropped.
     */
    private final void handleSurveyState(Object obj) {
        SurveyQuestionsViewModel surveyQuestionsViewModel = (SurveyQuestionsViewModel) this.viewModel;
        SurveyQuestionsRepository.State state = (SurveyQuestionsRepository.State) obj;
        androidx.databinding.b_2.A(surveyQuestionsViewModel, "this$0");
        androidx.databinding.b_2.r(state, "it");
        if (state instanceof SurveyQuestionsRepository.State.InProgress) {
            surveyQuestionsViewModel.loading.k(Boolean.TRUE);
        } else if (state instanceof SurveyQuestionsRepository.State.Completed) {
            // The survey reply goes to response whole, with no data extraction and no repository
            // write.
            surveyQuestionsViewModel.response.k(((SurveyQuestionsRepository.State.Completed) state).response);
        } else if (state instanceof SurveyQuestionsRepository.State.Failed) {
            com.hubilo.models.error.Error error = new com.hubilo.models.error.Error();
            SurveyQuestionsRepository.State.Failed failed = (SurveyQuestionsRepository.State.Failed) state;
            Throwable throwable = failed.throwable;
            if (throwable instanceof HttpException) {
                error.setCode(String.valueOf(((HttpException) throwable).code));
                error.setMessage(((HttpException) failed.throwable).message);
            } else if (throwable instanceof Exception) {
                error.setCode("");
                error.setMessage(failed.throwable.getMessage());
            }
            // The error field receives the Error whichever branch filled it, including the case
            // where neither did.
            surveyQuestionsViewModel.error.k(error);
        }
    }

    /**
     * Called with each emitted value; the switch picks the handler from kind, and every case
     * returns, so exactly one handler runs per call. Kinds 0 and 1 never cast the value; for every
     * other kind a non-null value of the wrong type throws ClassCastException out of accept.
     */
    @Override // fh.c_2
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ErrorToastFragment errorToastFragment = (ErrorToastFragment) this.viewModel;
                androidx.databinding.b_2.A(errorToastFragment, "this$0");
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so a call arriving after detachment fails here instead of showing the message.
                FragmentActivity activity = errorToastFragment.requireActivity();
                androidx.databinding.b_2.r(activity, "it1");
                // The text always comes from the SOMETHING_WENT_WRONG resource; nothing from the
                // received value is shown.
                String message = errorToastFragment.getString(R.string.SOMETHING_WENT_WRONG);
                androidx.databinding.b_2.r(message, "getString(R.string.SOMETHING_WENT_WRONG)");
                // The message is laid over the activity window's decor view, cast to ViewGroup,
                // with 3000, false, false and Gravity.TOP passed through unchanged to
                // MessageUtils.showMessage.
                MessageUtils.showMessage(activity, message, (ViewGroup) errorToastFragment.requireActivity().getWindow().getDecorView(), 3000, false, false, Gravity.TOP);
                return;
            case 1:
                EventListener eventListener = (EventListener) this.viewModel;
                androidx.databinding.b_2.A(eventListener, "this$0");
                // The value is passed on as is, so this kind can serve a stream of any element
                // type.
                eventListener.onEvent(obj);
                return;
            case 2:
                AnalyticsViewModel analyticsViewModel = (AnalyticsViewModel) this.viewModel;
                // The value must be an AnalyticsRepository.State; the analytics view model itself
                // is cast from viewModel without a check.
                AnalyticsRepository.State analyticsState = (AnalyticsRepository.State) obj;
                androidx.databinding.b_2.A(analyticsViewModel, "this$0");
                androidx.databinding.b_2.r(analyticsState, "it");
                if (analyticsState instanceof AnalyticsRepository.State.InProgress) {
                    analyticsViewModel.loading.k(Boolean.TRUE);
                    return;
                } else if (analyticsState instanceof AnalyticsRepository.State.Completed) {
                    // Unlike the kinds that pass the whole reply, only the success data goes out
                    // here, and it is null when the reply has no success part, so observers of
                    // response must accept null.
                    androidx.lifecycle.s_2 analyticsLiveData = analyticsViewModel.response;
                    Success<AnalyticsRequest> success = ((AnalyticsRepository.State.Completed) analyticsState).response.getSuccess();
                    analyticsLiveData.k(success != null ? success.getData() : null);
                    return;
                } else if (analyticsState instanceof AnalyticsRepository.State.Failed) {
                    // Standard failure conversion: an HttpException gives its status code as text
                    // and its message, any other Exception gives an empty code and getMessage(),
                    // and the Error is handed to error in either case.
                    com.hubilo.models.error.Error error = new com.hubilo.models.error.Error();
                    AnalyticsRepository.State.Failed analyticsFailed = (AnalyticsRepository.State.Failed) analyticsState;
                    Throwable throwable = analyticsFailed.throwable;
                    if (throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) throwable).code));
                        error.setMessage(((HttpException) analyticsFailed.throwable).message);
                    } else if (throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(analyticsFailed.throwable.getMessage());
                    }
                    analyticsViewModel.error.k(error);
                    return;
                } else {
                    // State subtypes other than the three tested end here without touching the
                    // view model; the same holds for every later case that has a final else.
                    return;
                }
            case 3:
                DeleteChatViewModel deleteChatViewModel = (DeleteChatViewModel) this.viewModel;
                DeleteChatRepository.State deleteChatState = (DeleteChatRepository.State) obj;
                androidx.databinding.b_2.A(deleteChatViewModel, "this$0");
                androidx.databinding.b_2.r(deleteChatState, "it");
                if (deleteChatState instanceof DeleteChatRepository.State.InProgress) {
                    deleteChatViewModel.loading.k(Boolean.TRUE);
                    return;
                } else if (deleteChatState instanceof DeleteChatRepository.State.Completed) {
                    // The success data is typed as Object, so whatever the delete reply carries
                    // goes to response without any shape check.
                    androidx.lifecycle.s_2<Object> deleteChatLiveData = deleteChatViewModel.response;
                    Success<Object> success2 = ((DeleteChatRepository.State.Completed) deleteChatState).response.getSuccess();
                    deleteChatLiveData.k(success2 != null ? success2.getData() : null);
                    return;
                } else if (deleteChatState instanceof DeleteChatRepository.State.Failed) {
                    com.hubilo.models.error.Error error2 = new com.hubilo.models.error.Error();
                    DeleteChatRepository.State.Failed deleteChatFailed = (DeleteChatRepository.State.Failed) deleteChatState;
                    Throwable throwable2 = deleteChatFailed.throwable;
                    // Same order as elsewhere: the HTTP test must precede the Exception test, or
                    // the status code would be lost.
                    if (throwable2 instanceof HttpException) {
                        error2.setCode(String.valueOf(((HttpException) throwable2).code));
                        error2.setMessage(((HttpException) deleteChatFailed.throwable).message);
                    } else if (throwable2 instanceof Exception) {
                        error2.setCode("");
                        error2.setMessage(deleteChatFailed.throwable.getMessage());
                    }
                    deleteChatViewModel.error.k(error2);
                    return;
                } else {
                    return;
                }
            case 4:
                SetReactionViewModel setReactionViewModel = (SetReactionViewModel) this.viewModel;
                SetReactionRepository.State reactionState = (SetReactionRepository.State) obj;
                androidx.databinding.b_2.A(setReactionViewModel, "this$0");
                androidx.databinding.b_2.r(reactionState, "it");
                if (reactionState instanceof SetReactionRepository.State.InProgress) {
                    setReactionViewModel.loading.k(Boolean.TRUE);
                    return;
                } else if (reactionState instanceof SetReactionRepository.State.Completed) {
                    androidx.lifecycle.s_2 reactionLiveData = setReactionViewModel.response;
                    // The reaction reply wraps its data in SuccessArray rather than Success, yet
                    // the same null check applies: a missing success part sends null.
                    SuccessArray<SetReactionResponse> success3 = ((SetReactionRepository.State.Completed) reactionState).response.getSuccess();
                    reactionLiveData.k(success3 != null ? success3.getData() : null);
                    return;
                } else if (reactionState instanceof SetReactionRepository.State.Failed) {
                    com.hubilo.models.error.Error error3 = new com.hubilo.models.error.Error();
                    SetReactionRepository.State.Failed reactionFailed = (SetReactionRepository.State.Failed) reactionState;
                    Throwable throwable3 = reactionFailed.throwable;
                    if (throwable3 instanceof HttpException) {
                        error3.setCode(String.valueOf(((HttpException) throwable3).code));
                        error3.setMessage(((HttpException) reactionFailed.throwable).message);
                    } else if (throwable3 instanceof Exception) {
                        error3.setCode("");
                        error3.setMessage(reactionFailed.throwable.getMessage());
                    }
                    // The error field is filled for reaction failures; the failure field is not
                    // involved in this kind.
                    setReactionViewModel.error.k(error3);
                    return;
                } else {
                    return;
                }
            case 5:
                CreateContestViewModel createContestViewModel = (CreateContestViewModel) this.viewModel;
                CreateContestRepository.State contestState = (CreateContestRepository.State) obj;
                androidx.databinding.b_2.A(createContestViewModel, "this$0");
                androidx.databinding.b_2.r(contestState, "it");
                if (contestState instanceof CreateContestRepository.State.InProgress) {
                    createContestViewModel.loading.k(Boolean.TRUE);
                    return;
                } else if (contestState instanceof CreateContestRepository.State.Completed) {
                    // The whole CommonResponse goes to response here, error part included, so
                    // observers must check it themselves.
                    createContestViewModel.response.k(((CreateContestRepository.State.Completed) contestState).response);
                    return;
                } else if (contestState instanceof CreateContestRepository.State.Failed) {
                    com.hubilo.models.error.Error error4 = new com.hubilo.models.error.Error();
                    CreateContestRepository.State.Failed contestFailed = (CreateContestRepository.State.Failed) contestState;
                    Throwable throwable4 = contestFailed.throwable;
                    if (throwable4 instanceof HttpException) {
                        error4.setCode(String.valueOf(((HttpException) throwable4).code));
                        error4.setMessage(((HttpException) contestFailed.throwable).message);
                    } else if (throwable4 instanceof Exception) {
                        error4.setCode("");
                        error4.setMessage(contestFailed.throwable.getMessage());
                    }
                    // Contest failures follow the common conversion and reach only the error
                    // field.
                    createContestViewModel.error.k(error4);
                    return;
                } else {
                    return;
                }
            case 6:
                EventListViewModel eventListViewModel = (EventListViewModel) this.viewModel;
                // No state sorting for this kind: the value is cast straight to EventListItem.
                EventListItem eventListItem = (EventListItem) obj;
                androidx.databinding.b_2.A(eventListViewModel, "this$0");
                // The item goes to eventItem unchanged, and a null item passes the cast and is
                // handed on as null.
                eventListViewModel.eventItem.k(eventListItem);
                return;
            case 7:
                EventBannerViewModel eventBannerViewModel = (EventBannerViewModel) this.viewModel;
                EventBannerRepository.State bannerState = (EventBannerRepository.State) obj;
                androidx.databinding.b_2.A(eventBannerViewModel, "this$0");
                androidx.databinding.b_2.r(bannerState, "it");
                if (bannerState instanceof EventBannerRepository.State.InProgress) {
                    eventBannerViewModel.loading.k(Boolean.TRUE);
                    return;
                } else if (bannerState instanceof EventBannerRepository.State.Completed) {
                    EventBannerRepository.State.Completed bannerCompleted = (EventBannerRepository.State.Completed) bannerState;
                    // Only an error-free reply is stored; a reply with an error skips the insert
                    // but still reaches response below.
                    if (bannerCompleted.response.getError() == null) {
                        Success<EventBannerResponse> success4 = bannerCompleted.response.getSuccess();
                        androidx.databinding.b_2.p(success4 != null ? success4.getData() : null);
                        EventBannerRepository eventBannerRepository = eventBannerViewModel.repository;
                        EventBannerResponse data = success4 != null ? success4.getData() : null;
                        Objects.requireNonNull(eventBannerRepository);
                        // The dao insert is called before the reply is handed to response, with f,
                        // b and c chained on its result and the same two scheduler values used in
                        // the state-call handler.
                        eventBannerRepository.dao.insertEventBanner(data).f(qh.a_2.a).b(dh.a_2.a()).c();
                    }
                    eventBannerViewModel.response.k(bannerCompleted.response);
                    return;
                } else if (bannerState instanceof EventBannerRepository.State.Cached) {
                    // Cached banner data is wrapped the same way as in the state-call handler, so
                    // response receives a CommonResponse in both the network and the cached case.
                    CommonResponse commonResponse2 = new CommonResponse();
                    Success success5 = new Success();
                    success5.setData(((EventBannerRepository.State.Cached) bannerState).data);
                    commonResponse2.setSuccess(success5);
                    eventBannerViewModel.response.k(commonResponse2);
                    return;
                } else if (bannerState instanceof EventBannerRepository.State.Failed) {
                    com.hubilo.models.error.Error error5 = new com.hubilo.models.error.Error();
                    EventBannerRepository.State.Failed bannerFailed = (EventBannerRepository.State.Failed) bannerState;
                    Throwable throwable5 = bannerFailed.throwable;
                    if (throwable5 instanceof HttpException) {
                        error5.setCode(String.valueOf(((HttpException) throwable5).code));
                        error5.setMessage(((HttpException) bannerFailed.throwable).message);
                    } else if (throwable5 instanceof Exception) {
                        error5.setCode("");
                        error5.setMessage(bannerFailed.throwable.getMessage());
                    }
                    // Banner failures reach error; the stored banner data is left as it was.
                    eventBannerViewModel.error.k(error5);
                    return;
                } else {
                    return;
                }
            case 8:
                CreateQnAQuestionsViewModel createQnAQuestionsViewModel = (CreateQnAQuestionsViewModel) this.viewModel;
                CreateQnAQuestionsRepository.State questionState = (CreateQnAQuestionsRepository.State) obj;
                androidx.databinding.b_2.A(createQnAQuestionsViewModel, "this$0");
                androidx.databinding.b_2.r(questionState, "it");
                if (questionState instanceof CreateQnAQuestionsRepository.State.InProgress) {
                    createQnAQuestionsViewModel.loading.k(Boolean.TRUE);
                    return;
                } else if (questionState instanceof CreateQnAQuestionsRepository.State.Completed) {
                    CreateQnAQuestionsRepository.State.Completed questionCompleted = (CreateQnAQuestionsRepository.State.Completed) questionState;
                    if (questionCompleted.response.getError() == null) {
                        Success<CreateQnAQuestionResponse> success6 = questionCompleted.response.getSuccess();
                        androidx.databinding.b_2.p(success6 != null ? success6.getData() : null);
                        CreateQnAQuestionsRepository createQnAQuestionsRepository = createQnAQuestionsViewModel.repository;
                        CreateQnAQuestionResponse data2 = success6 != null ? success6.getData() : null;
                        Objects.requireNonNull(createQnAQuestionsRepository);
                        // The created question is stored only when the reply had no error, using
                        // the same store-then-forward order as the banner case.
                        createQnAQuestionsRepository.dao.insertQnAQuestion(data2).f(qh.a_2.a).b(dh.a_2.a()).c();
                    }
                    createQnAQuestionsViewModel.response.k(questionCompleted.response);
                    return;
                } else if (questionState instanceof CreateQnAQuestionsRepository.State.Cached) {
                    CommonResponse commonResponse3 = new CommonResponse();
                    Success success7 = new Success();
                    // The cached question data becomes the data of a fresh Success; the rest of
                    // the new CommonResponse stays unset.
                    success7.setData(((CreateQnAQuestionsRepository.State.Cached) questionState).data);
                    commonResponse3.setSuccess(success7);
                    createQnAQuestionsViewModel.response.k(commonResponse3);
                    return;
                } else if (questionState instanceof CreateQnAQuestionsRepository.State.Failed) {
                    // Failure here goes to failure through m with TRUE rather than through k, and
                    // no Error is built, so the throwable's code and message are not passed on.
                    createQnAQuestionsViewModel.failure.m(Boolean.TRUE);
                    return;
                } else {
                    return;
                }
            case 9:
                DeleteQnAQuestionsViewModel deleteQnAQuestionsViewModel = (DeleteQnAQuestionsViewModel) this.viewModel;
                DeleteQnAQuestionsRepository.State deleteQuestionState = (DeleteQnAQuestionsRepository.State) obj;
                androidx.databinding.b_2.A(deleteQnAQuestionsViewModel, "this$0");
                androidx.databinding.b_2.r(deleteQuestionState, "it");
                if (deleteQuestionState instanceof DeleteQnAQuestionsRepository.State.InProgress) {
                    deleteQnAQuestionsViewModel.loading.k(Boolean.TRUE);
                    return;
                } else if (deleteQuestionState instanceof DeleteQnAQuestionsRepository.State.Completed) {
                    // The whole deletion reply is forwarded, with no repository write.
                    deleteQnAQuestionsViewModel.response.k(((DeleteQnAQuestionsRepository.State.Completed) deleteQuestionState).response);
                    return;
                } else if (deleteQuestionState instanceof DeleteQnAQuestionsRepository.State.Failed) {
                    // Same failure signal as the create case: TRUE through m on failure, with the
                    // throwable unused.
                    deleteQnAQuestionsViewModel.failure.m(Boolean.TRUE);
                    return;
                } else {
                    return;
                }
            case 10:
                ExhibitorListViewModel exhibitorListViewModel = (ExhibitorListViewModel) this.viewModel;
                ExhibitorListRepository.State exhibitorListState = (ExhibitorListRepository.State) obj;
                androidx.databinding.b_2.A(exhibitorListViewModel, "this$0");
                androidx.databinding.b_2.r(exhibitorListState, "it");
                if (exhibitorListState instanceof ExhibitorListRepository.State.InProgress) {
                    exhibitorListViewModel.loading.k(Boolean.TRUE);
                    return;
                } else if (exhibitorListState instanceof ExhibitorListRepository.State.Completed) {
                    ExhibitorListRepository.State.Completed exhibitorListCompleted = (ExhibitorListRepository.State.Completed) exhibitorListState;
                    // Storing happens only for an error-free reply.
                    if (exhibitorListCompleted.response.getError() == null) {
                        Success<ExhibitorListResponse> success8 = exhibitorListCompleted.response.getSuccess();
                        androidx.databinding.b_2.p(success8 != null ? success8.getData() : null);
                        // Storing goes through the view model's own storeExhibitorList, with null
                        // data when success is missing; the reply reaches response afterwards
                        // either way.
                        exhibitorListViewModel.storeExhibitorList(success8 != null ? success8.getData() : null);
                    }
                    exhibitorListViewModel.response.k(exhibitorListCompleted.response);
                    return;
                } else if (exhibitorListState instanceof ExhibitorListRepository.State.Cached) {
                    CommonResponse commonResponse4 = new CommonResponse();
                    Success success9 = new Success();
                    // Cached exhibitor list data is wrapped like every other Cached branch, so
                    // response always receives a CommonResponse.
                    success9.setData(((ExhibitorListRepository.State.Cached) exhibitorListState).data);
                    commonResponse4.setSuccess(success9);
                    exhibitorListViewModel.response.k(commonResponse4);
                    return;
                } else if (exhibitorListState instanceof ExhibitorListRepository.State.Failed) {
                    com.hubilo.models.error.Error error6 = new com.hubilo.models.error.Error();
                    ExhibitorListRepository.State.Failed exhibitorListFailed = (ExhibitorListRepository.State.Failed) exhibitorListState;
                    Throwable throwable6 = exhibitorListFailed.throwable;
                    if (throwable6 instanceof HttpException) {
                        error6.setCode(String.valueOf(((HttpException) throwable6).code));
                        error6.setMessage(((HttpException) exhibitorListFailed.throwable).message);
                    } else if (throwable6 instanceof Exception) {
                        error6.setCode("");
                        error6.setMessage(exhibitorListFailed.throwable.getMessage());
                    }
                    // Unlike the profile and team member kinds, a failed list load fills error
                    // with a converted Error rather than setting failure.
                    exhibitorListViewModel.error.k(error6);
                    return;
                } else {
                    return;
                }
            case 11:
                ExhibitorProfileViewModel exhibitorProfileViewModel = (ExhibitorProfileViewModel) this.viewModel;
                ExhibitorProfileRepository.State profileState = (ExhibitorProfileRepository.State) obj;
                androidx.databinding.b_2.A(exhibitorProfileViewModel, "this$0");
                androidx.databinding.b_2.r(profileState, "it");
                if (profileState instanceof ExhibitorProfileRepository.State.InProgress) {
                    exhibitorProfileViewModel.loading.k(Boolean.TRUE);
                    return;
                } else if (profileState instanceof ExhibitorProfileRepository.State.Completed) {
                    ExhibitorProfileRepository.State.Completed profileCompleted = (ExhibitorProfileRepository.State.Completed) profileState;
                    // Exhibitor detail is stored only for an error-free reply.
                    if (profileCompleted.response.getError() == null) {
                        Success<ExhibitorDetailResponse> success10 = profileCompleted.response.getSuccess();
                        androidx.databinding.b_2.p(success10 != null ? success10.getData() : null);
                        ExhibitorProfileRepository exhibitorProfileRepository = exhibitorProfileViewModel.repository;
                        ExhibitorDetailResponse data3 = success10 != null ? success10.getData() : null;
                        Objects.requireNonNull(exhibitorProfileRepository);
                        // Same store-then-forward order as the banner case, using
                        // insertExhibitorDetail with null data when success is missing.
                        exhibitorProfileRepository.dao.insertExhibitorDetail(data3).f(qh.a_2.a).b(dh.a_2.a()).c();
                    }
                    exhibitorProfileViewModel.response.k(profileCompleted.response);
                    return;
                } else if (profileState instanceof ExhibitorProfileRepository.State.Cached) {
                    CommonResponse commonResponse5 = new CommonResponse();
                    Success success11 = new Success();
                    success11.setData(((ExhibitorProfileRepository.State.Cached) profileState).data);
                    commonResponse5.setSuccess(success11);
                    exhibitorProfileViewModel.response.k(commonResponse5);
                    return;
                } else if (profileState instanceof ExhibitorProfileRepository.State.Failed) {
                    // As in kinds 8, 9, 13, 14 and 19, a failed profile load only hands TRUE to
                    // failure through m.
                    exhibitorProfileViewModel.failure.m(Boolean.TRUE);
                    return;
                } else {
                    return;
                }
            case 12:
                ExhibitorRatingViewModel exhibitorRatingViewModel = (ExhibitorRatingViewModel) this.viewModel;
                ExhibitorRatingRepository.State ratingState = (ExhibitorRatingRepository.State) obj;
                androidx.databinding.b_2.A(exhibitorRatingViewModel, "this$0");
                androidx.databinding.b_2.r(ratingState, "it");
                // This switch holds no rating-specific logic; every subtype, including any not
                // seen elsewhere, is left to handleState on the view model.
                exhibitorRatingViewModel.handleState(ratingState);
                return;
            case 13:
                ExhibitorTeamMemberViewModel exhibitorTeamMemberViewModel = (ExhibitorTeamMemberViewModel) this.viewModel;
                ExhibitorTeamMemberRepository.State teamMemberState = (ExhibitorTeamMemberRepository.State) obj;
                androidx.databinding.b_2.A(exhibitorTeamMemberViewModel, "this$0");
                androidx.databinding.b_2.r(teamMemberState, "it");
                if (teamMemberState instanceof ExhibitorTeamMemberRepository.State.InProgress) {
                    exhibitorTeamMemberViewModel.loading.k(Boolean.TRUE);
                    return;
                } else if (teamMemberState instanceof ExhibitorTeamMemberRepository.State.Completed) {
                    ExhibitorTeamMemberRepository.State.Completed teamMemberCompleted = (ExhibitorTeamMemberRepository.State.Completed) teamMemberState;
                    // Team members are stored only when the reply has no error.
                    if (teamMemberCompleted.response.getError() == null) {
                        Success<ExhibitorTeamMemberResponse> success12 = teamMemberCompleted.response.getSuccess();
                        androidx.databinding.b_2.p(success12 != null ? success12.getData() : null);
                        ExhibitorTeamMemberRepository exhibitorTeamMemberRepository = exhibitorTeamMemberViewModel.repository;
                        ExhibitorTeamMemberResponse data4 = success12 != null ? success12.getData() : null;
                        Objects.requireNonNull(exhibitorTeamMemberRepository);
                        // The insert is called before the reply is handed to response, following
                        // the same chained form as the other dao writes.
                        exhibitorTeamMemberRepository.dao.insertExhibitorTeamMembers(data4).f(qh.a_2.a).b(dh.a_2.a()).c();
                    }
                    exhibitorTeamMemberViewModel.response.k(teamMemberCompleted.response);
                    return;
                } else if (teamMemberState instanceof ExhibitorTeamMemberRepository.State.Cached) {
                    CommonResponse commonResponse6 = new CommonResponse();
                    Success success13 = new Success();
                    success13.setData(((ExhibitorTeamMemberRepository.State.Cached) teamMemberState).data);
                    commonResponse6.setSuccess(success13);
                    // Cached team member data reaches response as a freshly built CommonResponse.
                    exhibitorTeamMemberViewModel.response.k(commonResponse6);
                    return;
                } else if (teamMemberState instanceof ExhibitorTeamMemberRepository.State.Failed) {
                    // A failed team member load sets failure and discards the throwable.
                    exhibitorTeamMemberViewModel.failure.m(Boolean.TRUE);
                    return;
                } else {
                    return;
                }
            case 14:
                SubmitQnAAnswersViewModel submitQnAAnswersViewModel = (SubmitQnAAnswersViewModel) this.viewModel;
                SubmitQnAAnswersRepository.State answerState = (SubmitQnAAnswersRepository.State) obj;
                androidx.databinding.b_2.A(submitQnAAnswersViewModel, "this$0");
                androidx.databinding.b_2.r(answerState, "it");
                if (answerState instanceof SubmitQnAAnswersRepository.State.InProgress) {
                    submitQnAAnswersViewModel.loading.k(Boolean.TRUE);
                    return;
                } else if (answerState instanceof SubmitQnAAnswersRepository.State.Completed) {
                    // The answer reply goes to response whole, error part included; nothing is
                    // stored.
                    submitQnAAnswersViewModel.response.k(((SubmitQnAAnswersRepository.State.Completed) answerState).response);
                    return;
                } else if (answerState instanceof SubmitQnAAnswersRepository.State.Failed) {
                    // Answer submission failures follow the failure-flag path, not the Error path.
                    submitQnAAnswersViewModel.failure.m(Boolean.TRUE);
                    return;
                } else {
                    return;
                }
            case 15:
                FeedPostViewModel feedPostViewModel = (FeedPostViewModel) this.viewModel;
                FeedPostRepository.State feedState = (FeedPostRepository.State) obj;
                androidx.databinding.b_2.A(feedPostViewModel, "this$0");
                androidx.databinding.b_2.r(feedState, "it");
                if (feedState instanceof FeedPostRepository.State.InProgress) {
                    feedPostViewModel.loading.k(Boolean.TRUE);
                    return;
                } else if (feedState instanceof FeedPostRepository.State.Completed) {
                    // The whole feed post reply is forwarded without any repository write.
                    feedPostViewModel.response.k(((FeedPostRepository.State.Completed) feedState).response);
                    return;
                } else if (feedState instanceof FeedPostRepository.State.Failed) {
                    com.hubilo.models.error.Error error7 = new com.hubilo.models.error.Error();
                    FeedPostRepository.State.Failed feedFailed = (FeedPostRepository.State.Failed) feedState;
                    Throwable throwable7 = feedFailed.throwable;
                    if (throwable7 instanceof HttpException) {
                        error7.setCode(String.valueOf(((HttpException) throwable7).code));
                        error7.setMessage(((HttpException) feedFailed.throwable).message);
                    } else if (throwable7 instanceof Exception) {
                        error7.setCode("");
                        error7.setMessage(feedFailed.throwable.getMessage());
                    }
                    // Feed failures reach error with a code and message only when the throwable is
                    // an HttpException or another Exception.
                    feedPostViewModel.error.k(error7);
                    return;
                } else {
                    return;
                }
            case 16:
                SignedUrlViewModel signedUrlViewModel = (SignedUrlViewModel) this.viewModel;
                SignedUrlRepository.State signedUrlState = (SignedUrlRepository.State) obj;
                androidx.databinding.b_2.A(signedUrlViewModel, "this$0");
                androidx.databinding.b_2.r(signedUrlState, "it");
                if (signedUrlState instanceof SignedUrlRepository.State.InProgress) {
                    signedUrlViewModel.loading.k(Boolean.TRUE);
                    return;
                } else if (signedUrlState instanceof SignedUrlRepository.State.Completed) {
                    // The signed-URL reply goes to response whole.
                    signedUrlViewModel.response.k(((SignedUrlRepository.State.Completed) signedUrlState).response);
                    return;
                } else if (signedUrlState instanceof SignedUrlRepository.State.Failed) {
                    com.hubilo.models.error.Error error8 = new com.hubilo.models.error.Error();
                    SignedUrlRepository.State.Failed signedUrlFailed = (SignedUrlRepository.State.Failed) signedUrlState;
                    Throwable throwable8 = signedUrlFailed.throwable;
                    if (throwable8 instanceof HttpException) {
                        error8.setCode(String.valueOf(((HttpException) throwable8).code));
                        error8.setMessage(((HttpException) signedUrlFailed.throwable).message);
                    } else if (throwable8 instanceof Exception) {
                        error8.setCode("");
                        error8.setMessage(signedUrlFailed.throwable.getMessage());
                    }
                    // Signed-URL failures use the common conversion and reach only the error
                    // field.
                    signedUrlViewModel.error.k(error8);
                    return;
                } else {
                    return;
                }
            case 17:
                LoungeViewModel loungeViewModel = (LoungeViewModel) this.viewModel;
                LoungeRepository.State loungeState = (LoungeRepository.State) obj;
                androidx.databinding.b_2.A(loungeViewModel, "this$0");
                androidx.databinding.b_2.r(loungeState, "it");
                if (loungeState instanceof LoungeRepository.State.InProgress) {
                    loungeViewModel.loading.k(Boolean.TRUE);
                    return;
                } else if (loungeState instanceof LoungeRepository.State.Completed) {
                    LoungeRepository.State.Completed loungeCompleted = (LoungeRepository.State.Completed) loungeState;
                    // Lounge data is stored only when the reply has no error.
                    if (loungeCompleted.response.getError() == null) {
                        Success<LoungeResponse> success14 = loungeCompleted.response.getSuccess();
                        androidx.databinding.b_2.p(success14 != null ? success14.getData() : null);
                        LoungeRepository loungeRepository = loungeViewModel.repository;
                        LoungeResponse data5 = success14 != null ? success14.getData() : null;
                        Objects.requireNonNull(loungeRepository);
                        // Same store-then-forward order as the banner case, using insertLounge
                        // with null data when success is missing.
                        loungeRepository.dao.insertLounge(data5).f(qh.a_2.a).b(dh.a_2.a()).c();
                    }
                    loungeViewModel.response.k(loungeCompleted.response);
                    return;
                } else if (loungeState instanceof LoungeRepository.State.Cached) {
                    CommonResponse commonResponse7 = new CommonResponse();
                    Success success15 = new Success();
                    success15.setData(((LoungeRepository.State.Cached) loungeState).data);
                    commonResponse7.setSuccess(success15);
                    // Cached lounge data reaches response through the same wrapper as a network
                    // reply.
                    loungeViewModel.response.k(commonResponse7);
                    return;
                } else if (loungeState instanceof LoungeRepository.State.Failed) {
                    com.hubilo.models.error.Error error9 = new com.hubilo.models.error.Error();
                    LoungeRepository.State.Failed loungeFailed = (LoungeRepository.State.Failed) loungeState;
                    Throwable throwable9 = loungeFailed.throwable;
                    if (throwable9 instanceof HttpException) {
                        error9.setCode(String.valueOf(((HttpException) throwable9).code));
                        error9.setMessage(((HttpException) loungeFailed.throwable).message);
                    } else if (throwable9 instanceof Exception) {
                        error9.setCode("");
                        error9.setMessage(loungeFailed.throwable.getMessage());
                    }
                    // Lounge failures reach error; the failure field is not used here.
                    loungeViewModel.error.k(error9);
                    return;
                } else {
                    return;
                }
            case 18:
                MeetingsViewModel meetingsViewModel = (MeetingsViewModel) this.viewModel;
                MeetingsRepository.State meetingsState = (MeetingsRepository.State) obj;
                androidx.databinding.b_2.A(meetingsViewModel, "this$0");
                androidx.databinding.b_2.r(meetingsState, "it");
                if (meetingsState instanceof MeetingsRepository.State.InProgress) {
                    meetingsViewModel.loading.k(Boolean.TRUE);
                    return;
                } else if (meetingsState instanceof MeetingsRepository.State.Completed) {
                    MeetingsRepository.State.Completed meetingsCompleted = (MeetingsRepository.State.Completed) meetingsState;
                    if (meetingsCompleted.response.getError() == null) {
                        Success<MeetingResponse> success16 = meetingsCompleted.response.getSuccess();
                        androidx.databinding.b_2.p(success16 != null ? success16.getData() : null);
                        MeetingsRepository meetingsRepository = meetingsViewModel.repository;
                        MeetingResponse data6 = success16 != null ? success16.getData() : null;
                        Objects.requireNonNull(meetingsRepository);
                        // Meetings are stored only for an error-free reply, through
                        // insertMeetings, before response receives it.
                        meetingsRepository.dao.insertMeetings(data6).f(qh.a_2.a).b(dh.a_2.a()).c();
                    }
                    meetingsViewModel.response.k(meetingsCompleted.response);
                    return;
                } else if (meetingsState instanceof MeetingsRepository.State.Cached) {
                    CommonResponse commonResponse8 = new CommonResponse();
                    Success success17 = new Success();
                    success17.setData(((MeetingsRepository.State.Cached) meetingsState).data);
                    commonResponse8.setSuccess(success17);
                    // Cached meetings reach response as a freshly built CommonResponse.
                    meetingsViewModel.response.k(commonResponse8);
                    return;
                } else if (meetingsState instanceof MeetingsRepository.State.Failed) {
                    com.hubilo.models.error.Error error10 = new com.hubilo.models.error.Error();
                    try {
                        // Both casts read the same throwable, so code and message are set together
                        // or not at all; a status of 500, for instance, gives code "500" with that
                        // exception's message.
                        error10.setCode(String.valueOf(((HttpException) ((MeetingsRepository.State.Failed) meetingsState).throwable).code));
                        error10.setMessage(((HttpException) ((MeetingsRepository.State.Failed) meetingsState).throwable).message);
                    } catch (Exception ignored) {
                    }
                    // The Error is handed to error even when the try was abandoned at the first
                    // cast.
                    meetingsViewModel.error.k(error10);
                    return;
                } else {
                    return;
                }
            case 19:
                NavigationCallViewModel navigationCallViewModel = (NavigationCallViewModel) this.viewModel;
                NavigationCallRepository.State navigationState = (NavigationCallRepository.State) obj;
                androidx.databinding.b_2.A(navigationCallViewModel, "this$0");
                androidx.databinding.b_2.r(navigationState, "it");
                // Only InProgress, Cached and Failed are tested here; every other navigation state
                // ends in the final else without effect.
                if (navigationState instanceof NavigationCallRepository.State.InProgress) {
                    navigationCallViewModel.loading.k(Boolean.TRUE);
                    return;
                } else if (navigationState instanceof NavigationCallRepository.State.Cached) {
                    CommonResponse commonResponse9 = new CommonResponse();
                    Success success18 = new Success();
                    // The cached navigation data becomes the data of a fresh Success, the only
                    // field set on the new CommonResponse.
                    success18.setData(((NavigationCallRepository.State.Cached) navigationState).data);
                    commonResponse9.setSuccess(success18);
                    navigationCallViewModel.response.k(commonResponse9);
                    return;
                } else if (navigationState instanceof NavigationCallRepository.State.Failed) {
                    // Navigation failures only hand TRUE to failure through m, and the throwable
                    // is not read.
                    navigationCallViewModel.failure.m(Boolean.TRUE);
                    return;
                } else {
                    return;
                }
            case 20:
                NotificationMarkReadViewModel notificationMarkReadViewModel = (NotificationMarkReadViewModel) this.viewModel;
                NotificationMarkReadRepository.State markReadState = (NotificationMarkReadRepository.State) obj;
                androidx.databinding.b_2.A(notificationMarkReadViewModel, "this$0");
                androidx.databinding.b_2.r(markReadState, "it");
                if (markReadState instanceof NotificationMarkReadRepository.State.InProgress) {
                    notificationMarkReadViewModel.loading.k(Boolean.TRUE);
                    return;
                } else if (markReadState instanceof NotificationMarkReadRepository.State.Completed) {
                    // The mark-read reply goes to response whole.
                    notificationMarkReadViewModel.response.k(((NotificationMarkReadRepository.State.Completed) markReadState).response);
                    return;
                } else if (markReadState instanceof NotificationMarkReadRepository.State.Failed) {
                    com.hubilo.models.error.Error error11 = new com.hubilo.models.error.Error();
                    NotificationMarkReadRepository.State.Failed markReadFailed = (NotificationMarkReadRepository.State.Failed) markReadState;
                    Throwable throwable10 = markReadFailed.throwable;
                    if (throwable10 instanceof HttpException) {
                        error11.setCode(String.valueOf(((HttpException) throwable10).code));
                        error11.setMessage(((HttpException) markReadFailed.throwable).message);
                    } else if (throwable10 instanceof Exception) {
                        error11.setCode("");
                        error11.setMessage(markReadFailed.throwable.getMessage());
                    }
                    // Mark-read failures reach error with whatever the common conversion could
                    // fill in.
                    notificationMarkReadViewModel.error.k(error11);
                    return;
                } else {
                    return;
                }
            case 21:
                RecommendationViewModel recommendationViewModel = (RecommendationViewModel) this.viewModel;
                RecommendationRepository.State recommendationState = (RecommendationRepository.State) obj;
                androidx.databinding.b_2.A(recommendationViewModel, "this$0");
                androidx.databinding.b_2.r(recommendationState, "it");
                if (recommendationState instanceof RecommendationRepository.State.InProgress) {
                    recommendationViewModel.loading.k(Boolean.TRUE);
                    return;
                } else if (recommendationState instanceof RecommendationRepository.State.Completed) {
                    RecommendationRepository.State.Completed recommendationCompleted = (RecommendationRepository.State.Completed) recommendationState;
                    // Recommendations are stored only when the reply carries no error.
                    if (recommendationCompleted.response.getError() == null) {
                        Success<RecommendationResponse> success19 = recommendationCompleted.response.getSuccess();
                        androidx.databinding.b_2.p(success19 != null ? success19.getData() : null);
                        RecommendationRepository recommendationRepository = recommendationViewModel.repository;
                        RecommendationResponse data7 = success19 != null ? success19.getData() : null;
                        Objects.requireNonNull(recommendationRepository);
                        // Same store-then-forward order as the banner case, using
                        // insertRecommendations with null data when success is missing.
                        recommendationRepository.dao.insertRecommendations(data7).f(qh.a_2.a).b(dh.a_2.a()).c();
                    }
                    recommendationViewModel.response.k(recommendationCompleted.response);
                    return;
                } else if (recommendationState instanceof RecommendationRepository.State.Cached) {
                    CommonResponse commonResponse10 = new CommonResponse();
                    Success success20 = new Success();
                    success20.setData(((RecommendationRepository.State.Cached) recommendationState).data);
                    commonResponse10.setSuccess(success20);
                    // Cached recommendations reach response through the same wrapper as a network
                    // reply.
                    recommendationViewModel.response.k(commonResponse10);
                    return;
                } else if (recommendationState instanceof RecommendationRepository.State.Failed) {
                    com.hubilo.models.error.Error error12 = new com.hubilo.models.error.Error();
                    RecommendationRepository.State.Failed recommendationFailed = (RecommendationRepository.State.Failed) recommendationState;
                    Throwable throwable11 = recommendationFailed.throwable;
                    if (throwable11 instanceof HttpException) {
                        error12.setCode(String.valueOf(((HttpException) throwable11).code));
                        error12.setMessage(((HttpException) recommendationFailed.throwable).message);
                    } else if (throwable11 instanceof Exception) {
                        error12.setCode("");
                        error12.setMessage(recommendationFailed.throwable.getMessage());
                    }
                    recommendationViewModel.error.k(error12);
                    return;
                } else {
                    return;
                }
            case 22:
                BriefcaseFilesViewModel briefcaseFilesViewModel = (BriefcaseFilesViewModel) this.viewModel;
                BriefcaseFilesRepository.State briefcaseState = (BriefcaseFilesRepository.State) obj;
                androidx.databinding.b_2.A(briefcaseFilesViewModel, "this$0");
                androidx.databinding.b_2.r(briefcaseState, "it");
                if (briefcaseState instanceof BriefcaseFilesRepository.State.InProgress) {
                    briefcaseFilesViewModel.loading.k(Boolean.TRUE);
                    return;
                } else if (briefcaseState instanceof BriefcaseFilesRepository.State.Completed) {
                    androidx.lifecycle.s_2 briefcaseLiveData = briefcaseFilesViewModel.response;
                    Success<BriefcaseFileResponse> success21 = ((BriefcaseFilesRepository.State.Completed) briefcaseState).response.getSuccess();
                    // Only the success data goes out, null when the reply has no success part,
                    // matching the analytics and delete-chat kinds rather than the whole-reply
                    // kinds.
                    briefcaseLiveData.k(success21 != null ? success21.getData() : null);
                    return;
                } else if (briefcaseState instanceof BriefcaseFilesRepository.State.Failed) {
                    com.hubilo.models.error.Error error13 = new com.hubilo.models.error.Error();
                    BriefcaseFilesRepository.State.Failed briefcaseFailed = (BriefcaseFilesRepository.State.Failed) briefcaseState;
                    Throwable throwable12 = briefcaseFailed.throwable;
                    if (throwable12 instanceof HttpException) {
                        error13.setCode(String.valueOf(((HttpException) throwable12).code));
                        error13.setMessage(((HttpException) briefcaseFailed.throwable).message);
                    } else if (throwable12 instanceof Exception) {
                        error13.setCode("");
                        error13.setMessage(briefcaseFailed.throwable.getMessage());
                    }
                    // Briefcase failures use the common conversion and reach error.
                    briefcaseFilesViewModel.error.k(error13);
                    return;
                } else {
                    return;
                }
            case 23:
                RoomViewModel roomViewModel = (RoomViewModel) this.viewModel;
                RoomRepository.State roomState = (RoomRepository.State) obj;
                androidx.databinding.b_2.A(roomViewModel, "this$0");
                androidx.databinding.b_2.r(roomState, "it");
                if (roomState instanceof RoomRepository.State.InProgress) {
                    roomViewModel.loading.k(Boolean.TRUE);
                    return;
                } else if (roomState instanceof RoomRepository.State.Completed) {
                    // The room reply goes to response whole; there is no Cached branch and no
                    // repository write.
                    roomViewModel.response.k(((RoomRepository.State.Completed) roomState).response);
                    return;
                } else if (roomState instanceof RoomRepository.State.Failed) {
                    com.hubilo.models.error.Error error14 = new com.hubilo.models.error.Error();
                    RoomRepository.State.Failed roomFailed = (RoomRepository.State.Failed) roomState;
                    Throwable throwable13 = roomFailed.throwable;
                    if (throwable13 instanceof HttpException) {
                        error14.setCode(String.valueOf(((HttpException) throwable13).code));
                        error14.setMessage(((HttpException) roomFailed.throwable).message);
                    } else if (throwable13 instanceof Exception) {
                        error14.setCode("");
                        error14.setMessage(roomFailed.throwable.getMessage());
                    }
                    // Room failures reach error, filled only for an HttpException or another
                    // Exception.
                    roomViewModel.error.k(error14);
                    return;
                } else {
                    return;
                }
            case 24:
                SessionDetailViewModel sessionDetailViewModel = (SessionDetailViewModel) this.viewModel;
                SessionDetailRepository.State sessionDetailState = (SessionDetailRepository.State) obj;
                androidx.databinding.b_2.A(sessionDetailViewModel, "this$0");
                androidx.databinding.b_2.r(sessionDetailState, "it");
                if (sessionDetailState instanceof SessionDetailRepository.State.InProgress) {
                    sessionDetailViewModel.loading.k(Boolean.TRUE);
                    return;
                } else if (sessionDetailState instanceof SessionDetailRepository.State.Completed) {
                    // The session detail reply goes to response whole; nothing is stored, even
                    // when the reply is error-free.
                    sessionDetailViewModel.response.k(((SessionDetailRepository.State.Completed) sessionDetailState).response);
                    return;
                } else if (sessionDetailState instanceof SessionDetailRepository.State.Cached) {
                    CommonResponse commonResponse11 = new CommonResponse();
                    Success success22 = new Success();
                    SessionDetailRepository.State.Cached cachedDetail = (SessionDetailRepository.State.Cached) sessionDetailState;
                    success22.setData(cachedDetail.data);
                    commonResponse11.setSuccess(success22);
                    sessionDetailViewModel.response.k(commonResponse11);
                    return;
                } else if (sessionDetailState instanceof SessionDetailRepository.State.Failed) {
                    com.hubilo.models.error.Error error15 = new com.hubilo.models.error.Error();
                    SessionDetailRepository.State.Failed sessionDetailFailed = (SessionDetailRepository.State.Failed) sessionDetailState;
                    Throwable throwable14 = sessionDetailFailed.throwable;
                    if (throwable14 instanceof HttpException) {
                        error15.setCode(String.valueOf(((HttpException) throwable14).code));
                        error15.setMessage(((HttpException) sessionDetailFailed.throwable).message);
                    } else if (throwable14 instanceof Exception) {
                        error15.setCode("");
                        error15.setMessage(sessionDetailFailed.throwable.getMessage());
                    }
                    // Session detail failures use the common conversion and reach error.
                    sessionDetailViewModel.error.k(error15);
                    return;
                } else {
                    return;
                }
            case 25:
                SessionViewModel sessionViewModel = (SessionViewModel) this.viewModel;
                SessionRepository.State sessionState = (SessionRepository.State) obj;
                androidx.databinding.b_2.A(sessionViewModel, "this$0");
                androidx.databinding.b_2.r(sessionState, "it");
                if (sessionState instanceof SessionRepository.State.InProgress) {
                    sessionViewModel.loading.k(Boolean.TRUE);
                    return;
                } else if (sessionState instanceof SessionRepository.State.Completed) {
                    SessionRepository.State.Completed sessionCompleted = (SessionRepository.State.Completed) sessionState;
                    CommonResponse<SessionResponse> commonResponse12 = sessionCompleted.response;
                    // The session data is extracted defensively: a null reply or a missing success
                    // part both leave sessionResponse null, and that null is what
                    // onSessionResponse receives.
                    SessionResponse sessionResponse = null;
                    if (commonResponse12 != null) {
                        Success<SessionResponse> success23 = commonResponse12.getSuccess();
                        if (success23 != null) {
                            sessionResponse = success23.getData();
                        }
                    }
                    // onSessionResponse is called before response receives the reply, so anything
                    // it changes on the view model is already in place by then.
                    sessionViewModel.onSessionResponse(sessionResponse);
                    sessionViewModel.response.k(sessionCompleted.response);
                    return;
                } else if (sessionState instanceof SessionRepository.State.Cached) {
                    CommonResponse commonResponse13 = new CommonResponse();
                    Success success24 = new Success();
                    success24.setData(((SessionRepository.State.Cached) sessionState).data);
                    commonResponse13.setSuccess(success24);
                    // A cached session list reaches response as a fresh CommonResponse and skips
                    // onSessionResponse.
                    sessionViewModel.response.k(commonResponse13);
                    return;
                } else if (sessionState instanceof SessionRepository.State.Failed) {
                    // As in case 18, a throwable that is not an HttpException, or is null, makes
                    // the cast throw and the catch swallows it; the Error still goes to error.k
                    // below, with neither code nor message set.
                    com.hubilo.models.error.Error error16 = new com.hubilo.models.error.Error();
                    try {
                        error16.setCode(String.valueOf(((HttpException) ((SessionRepository.State.Failed) sessionState).throwable).code));
                        error16.setMessage(((HttpException) ((SessionRepository.State.Failed) sessionState).throwable).message);
                    } catch (Exception ignored2) {
                    }
                    // Sent whether or not the try managed to set code and message.
                    sessionViewModel.error.k(error16);
                    return;
                } else {
                    return;
                }
            case 26:
                // Kinds 26 to 28 run in their own private methods, each reading viewModel and
                // casting it itself.
                handleSpeakerState(obj);
                return;
            case 27:
                handleStateCallState(obj);
                return;
            case 28:
                handleSurveyState(obj);
                return;
            default:
                BlockedUsersViewModel blockedUsersViewModel = (BlockedUsersViewModel) this.viewModel;
                // Reached only for kind 29. The value must be an Integer, and a null count passes
                // the cast.
                Integer count = (Integer) obj;
                androidx.databinding.b_2.A(blockedUsersViewModel, "this$0");
                // The count goes to blockedCount unchanged, null included.
                blockedUsersViewModel.blockedCount.k(count);
                return;
        }
    }
}
